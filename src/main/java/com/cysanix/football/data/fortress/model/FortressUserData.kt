package com.cysanix.football.data.fortress.model

/**
 * The account holder's e-mail and reward passes.
 */
class FortressUserData(
    val email: String?,
    val passes: List<FortressAccountPass>
)
