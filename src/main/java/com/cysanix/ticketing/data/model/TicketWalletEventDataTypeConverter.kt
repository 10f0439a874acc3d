/*
 * Room converter that stores TicketWalletEventMetaData as one comma-joined
 * "matchId,homeTeamId,awayTeamId" string. Null fields are written as the text "null" and read back
 * as null.
 */
package com.cysanix.ticketing.data.model

import androidx.room.TypeConverter

class TicketWalletEventDataTypeConverter {

    @TypeConverter
    fun toMetadata(input: String): TicketWalletEventMetaData {
        val data = TicketWalletEventMetaData()
        // Fewer than three parts makes the index reads throw.
        val list = input.split(",")
        data.matchId = list[0].toIntOrNull()
        data.homeTeamId = list[1].takeIf { it != "null" }
        data.awayTeamId = list[2].takeIf { it != "null" }
        return data
    }

    @TypeConverter
    fun fromMetadata(meta: TicketWalletEventMetaData?): String {
        // E.g. matchId 7, home "12", away null gives "7,12,null". A null meta gives
        // "null,null,null", which reads back as an empty object, not null.
        return meta?.matchId.toString() + "," + meta?.homeTeamId + "," + meta?.awayTeamId
    }
}
