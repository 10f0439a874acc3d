package com.cysanix.football.data.tickets.model

/**
 * A match on the member's ticket summary and the seat held for it; timestamp is in milliseconds.
 */
open class TicketsSummaryMatch(
    var description: String,
    var timestamp: Long,
    var stand: String?,
    var block: String?,
    var row: String?,
    var seat: String?
)
