package com.cysanix.football.ui.settings.accounts.tickets.info.view

import com.cysanix.football.data.tickets.model.TicketsSummaryData

/** What the tickets account info presenter shows. */
interface TicketsAccountInfoViewExtensionContract {
    fun onLoading()
    fun displaySummary(summary: TicketsSummaryData)
    fun onAuthFailed()
    fun onError()
}
