package com.cysanix.football.data.fortress.model

/**
 * A Fortress rewards account.
 */
class FortressAccount(
    val userData: FortressUserData
)
