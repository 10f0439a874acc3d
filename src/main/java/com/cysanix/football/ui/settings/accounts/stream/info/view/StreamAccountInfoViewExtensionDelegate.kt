/*
 * Declares the one event the view extension sends its delegate: load the account info.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface StreamAccountInfoViewExtensionDelegate : EventsDelegate {

    fun loadAccountInfo()
}
