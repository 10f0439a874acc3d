/*
 * Body for accountLink, in which email and sourceSystemUserId may be null.
 */
package com.cysanix.ticketing.data.model

data class TicketsAccountLinkingBody(
    val sourceSystemId: String,
    val email: String?,
    val sourceSystemUserId: String?
)
