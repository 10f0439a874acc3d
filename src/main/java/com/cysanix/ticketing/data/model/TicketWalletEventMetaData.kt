package com.cysanix.ticketing.data.model

import java.io.Serializable

/**
 * The match a ticket is for; stored in one column through TicketWalletEventDataTypeConverter.
 */
class TicketWalletEventMetaData : Serializable {
    var matchId: Int? = null
    var homeTeamId: String? = null
    var awayTeamId: String? = null
}
