package com.cysanix.football.data.tickets.model

/**
 * The token a TeamCard login gives; the summary requests send it as X-AUTH-TOKEN.
 */
class TicketsLoginData(
    val token: String
)
