package com.cysanix.ticketing.ui

/**
 * Moves the ticket wallet on to the wallet itself; force opens it whatever the sign-in and link.
 */
interface TicketingNavigation {
    fun showTicketWallet(force: Boolean = false)
}
