package com.cysanix.football.data.fortress.model

/**
 * Asks for a member's transactions on one purse between two ISO dates.
 */
class FortressTransactionsBody(
    val requestHeader: FortressRequestHeader,
    val delegateID: String,
    val fanID: String,
    val startDate: String,
    val endDate: String,
    val purseNumber: Int
)
