/*
 * Marker interface with no members, implemented by the account info view extension.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.info

interface GarlavoAccountInfoViewExtensionContract
