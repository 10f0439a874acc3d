package com.cysanix.football.data.tickets.model

/**
 * The TeamCard OAuth login: the account's user name and password.
 */
class TeamcardLoginBody(
    val username: String,
    val password: String
)
