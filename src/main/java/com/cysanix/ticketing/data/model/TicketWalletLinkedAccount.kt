package com.cysanix.ticketing.data.model

/**
 * A ticket provider account linked to the signed-in fan.
 */
data class TicketWalletLinkedAccount(
    val id: Int = 0,
    val sourceSystemId: String? = null,
    val email: String? = null,
    val alias: String? = null
)
