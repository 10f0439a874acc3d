package com.cysanix.football.ui.tickets.view

import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the tickets layout calls on its `presenter` variable: the online, second and provider
 * buttons.
 */
interface TicketsPresenter : EventsDelegate {
    fun openTicketsUrl(url: String)
    fun onSecondButtonClick()
    fun onProviderButtonClick()
}

/**
 * The delegate TicketsViewExtension hands to the layout; the tickets presenter implements it.
 */
interface TicketsViewExtensionDelegate : TicketsPresenter
