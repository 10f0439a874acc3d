package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One event (a match) with the user's tickets for it, as the wallet lists it and the ticket screen
 * receives it. It travels in an Intent or Bundle as its serialized form.
 */
data class TicketWalletEventData(
    val sourceSystemEventId: String? = null,
    val eventName: String? = null,
    val eventStart: String? = null,
    val sourceSystemVenueName: String? = null,
    val tickets: List<TicketWalletSingleTicketData> = listOf()
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketWalletEventData> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as TicketWalletEventData
            override fun newArray(size: Int) = arrayOfNulls<TicketWalletEventData>(size)
        }

        /** Groups stored tickets by event, in the order of their first ticket. */
        fun fromTickets(tickets: List<TicketWalletSingleTicketData>) =
            tickets.groupBy { it.sourceSystemEventId ?: it.eventName }.values.map { group ->
                val first = group.first()
                TicketWalletEventData(first.sourceSystemEventId, first.eventName, first.eventStart,
                    first.sourceSystemVenueName, group)
            }
    }
}
