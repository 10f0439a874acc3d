/*
 * Request body that sends one transfer code to accept a ticket.
 */
package com.cysanix.ticketing.data.model

data class TicketTransferAcceptBody(val code: String)
