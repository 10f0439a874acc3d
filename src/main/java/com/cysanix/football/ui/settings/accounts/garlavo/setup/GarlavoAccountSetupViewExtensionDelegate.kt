/*
 * Names the delegate type this setup extension reports to, adding no members.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.setup

import com.cysanix.football.ui.settings.accounts.view.AccountSetupViewExtensionDelegate

interface GarlavoAccountSetupViewExtensionDelegate: AccountSetupViewExtensionDelegate
