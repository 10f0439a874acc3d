package com.cysanix.ticketing.data.model

/**
 * An account link that the ticket provider has not confirmed yet.
 */
data class PendingLink(
    val id: Int = 0,
    val sourceSystemId: String? = null,
    val email: String? = null
)
