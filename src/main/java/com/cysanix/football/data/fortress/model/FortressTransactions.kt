package com.cysanix.football.data.fortress.model

/**
 * A purse's transactions, newest first.
 */
class FortressTransactions(
    val transactions: List<FortressTransaction>
)
