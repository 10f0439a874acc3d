package com.cysanix.ticketing.data.model

/**
 * The club's ticketing client: sourceSystem names the ticket provider that accounts are linked to.
 */
data class TicketsClient(
    val id: Int = 0,
    val name: String? = null,
    val sourceSystem: String = ""
)
