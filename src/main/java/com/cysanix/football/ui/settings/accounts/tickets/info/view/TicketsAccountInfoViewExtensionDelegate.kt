/*
 * Declares the two events the view extension sends to its delegate, which the fragment sets to the
 * presenter.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface TicketsAccountInfoViewExtensionDelegate : EventsDelegate {
    fun backToAccountScreen()
    fun loadAccountInfo()
}
