/*
 * Body for setAlias, which sets the name shown in place of the e-mail.
 */
package com.cysanix.ticketing.data.model

data class TicketsAccountSetAliasBody(val alias: String)
