package com.cysanix.football.data.fortress.model

/**
 * A reward pass: its purse (the transactions request names it), points and cash balance.
 */
class FortressAccountPass(
    val passNickName: String?,
    val purseNumber: Int,
    val points: Int,
    val balance: Double
)
