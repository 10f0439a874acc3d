/*
 * Callbacks the presenter implements; openWebLink tracks a url, then opens it.
 */
package com.cysanix.football.ui.seasonTickets.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface SeasonTicketsViewExtensionDelegate : EventsDelegate {
    fun openWebLink(url: String)
}
