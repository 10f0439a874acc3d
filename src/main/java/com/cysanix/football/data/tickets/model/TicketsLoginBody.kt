package com.cysanix.football.data.tickets.model

/**
 * The TeamCard details login: the client reference and the details the club holds for it.
 */
class TicketsLoginBody(
    val clientRef: String,
    val email: String,
    val birthDate: String,
    val mobile: String,
    val postcode: String,
    val surname: String
)
