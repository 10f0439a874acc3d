package com.cysanix.football.data.videos.palace.model

import com.google.gson.annotations.SerializedName

/**
 * The supporter's tickets: the ticket classes (occasions) they hold.
 */
class PalaceUserTicketsResponse(
    @SerializedName("Tickets")
    val tickets: List<PalaceTicketClass>
)
