/*
 * Keeps one ticket as a Room row and passes it between screens as a Parcelable by writing the
 * whole object as one Serializable, so createFromParcel must read it back the same way. startDate
 * and endDate are not stored: each access parses eventStart or eventEnd again, and any text the
 * pattern rejects gives null rather than an error. Parceling works only while every field type,
 * metadata included, is itself Serializable.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One ticket as the wallet server sends it and ticket_wallet_ticket_table keeps it. eventStart and
 * eventEnd are ISO 8601 texts; startDate and endDate read them.
 */
@Entity(tableName = "ticket_wallet_ticket_table")
data class TicketWalletSingleTicketData(
    @PrimaryKey val id: String,
    val eventName: String? = null,
    val entered: String? = null,
    val updated: String? = null,
    val sourceSystemId: String? = null,
    val sourceSystem: String? = null,
    val ownerId: Int = 0,
    val currentOwnerId: Int = 0,
    val attended: Boolean? = null,
    val cancelled: Boolean? = null,
    val deleted: Boolean? = null,
    val cancellationDate: String? = null,
    val eventStart: String? = null,
    val eventEnd: String? = null,
    val seatNumber: String? = null,
    val seatRow: String? = null,
    val blockReference: String? = null,
    val areaName: String? = null,
    val priceBand: String? = null,
    val priceClass: String? = null,
    val price: Double = 0.0,
    val seatReference: String? = null,
    val transactionDate: String? = null,
    val sourceSystemCustomerId: String? = null,
    val sourceSystemEventId: String? = null,
    val sourceSystemVenueId: String? = null,
    val sourceSystemVenueName: String? = null,
    var barcode: String? = null,
    var linearBarcodeType: String? = null,
    val matrixBarcodeType: String? = null,
    val metadata: TicketWalletEventMetaData? = null,
    var status: String = "",
    val transferable: Boolean? = null,
    val pendingTransfers: Boolean? = null,
    val barcodeVisibilityWindow: Int = 0
) : Parcelable, Serializable {

    val startDate: Date? get() = parseDate(eventStart)

    val endDate: Date? get() = parseDate(eventEnd)

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketWalletSingleTicketData> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as TicketWalletSingleTicketData
            override fun newArray(size: Int) = arrayOfNulls<TicketWalletSingleTicketData>(size)
        }

        /**
         * A new formatter is made on each call because SimpleDateFormat keeps mutable state and
         * must not be shared across threads. XXX takes offsets written as Z or +01:00. Text
         * without an offset, or with fractional seconds before the offset, throws ParseException
         * and comes back as null.
         */
        private fun parseDate(text: String?): Date? = try {
            text?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.UK).parse(it) }
        } catch (e: ParseException) {
            null
        }
    }
}
