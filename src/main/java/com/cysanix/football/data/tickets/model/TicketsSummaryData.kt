/*
 * Holds member details, current and pending integer balances, attended matches and next match.
 */
package com.cysanix.football.data.tickets.model

open class TicketsSummaryData(
    var memberDetails: TicketsSummaryMemberDetails,
    var currentBalance: Int,
    var pendingBalance: Int,
    var lastAttended: List<TicketsSummaryMatch>,
    var nextGame: TicketsSummaryMatch
)
