package com.cysanix.football.data.fortress.model

/**
 * One transaction on a purse: when, what, and the points and amount it moved.
 */
class FortressTransaction(
    val date: String,
    val description: String?,
    val points: Int,
    val amount: Double
)
