package com.cysanix.football.ui.tickets.view

import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * The ticket wallet container's extension; it only titles the toolbar.
 */
interface TicketsWalletContainerViewExtensionContract

/**
 * No events: the wallet inside the container handles its own.
 */
interface TicketsWalletContainerViewExtensionDelegate : EventsDelegate
