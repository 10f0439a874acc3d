/*
 * Envelope with one mutable field, data, carrying a TicketsSummaryData record.
 */
package com.cysanix.football.data.tickets.model

open class TicketsSummary(
    var data: TicketsSummaryData
)
