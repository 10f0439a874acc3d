package com.cysanix.football.data.fortress.model

/**
 * The signed-in address of the Fortress rewards site for the member.
 */
class FortressSSO(
    val url: String
)
