/*
 * Declares no fields, so it carries no data from a redeem response.
 */
package com.cysanix.ticketing.data.model

class TicketsRedeemResponse
