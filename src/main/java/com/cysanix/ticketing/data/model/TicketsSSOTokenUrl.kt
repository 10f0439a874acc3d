package com.cysanix.ticketing.data.model

/**
 * The ticket provider's shop address with the linked account signed in.
 */
data class TicketsSSOTokenUrl(val url: String? = null)
