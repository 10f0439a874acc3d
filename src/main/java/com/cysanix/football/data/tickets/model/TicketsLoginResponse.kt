/*
 * Envelope with one mutable field, data, carrying a TicketsLoginData value.
 */
package com.cysanix.football.data.tickets.model

open class TicketsLoginResponse(
    var data: TicketsLoginData
)
