package com.cysanix.ticketing.data.model

/**
 * The code another fan redeems to take over a shared ticket.
 */
data class TicketTransferCodeResponse(val code: String? = null)
