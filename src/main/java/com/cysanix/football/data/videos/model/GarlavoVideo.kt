/*
 * Holds one Garlavo programme from the Solr search and lets it pass between Android components as
 * a Parcelable. formatDate turns the UTC release timestamp into a UK day-month-year label.
 * writeToParcel and CREATOR must list the fields in the same order with matching read and write
 * kinds, because the parcel carries no field names.
 */
package com.cysanix.football.data.videos.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A Garlavo programme as the Solr search gives it. releaseDate is "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
class GarlavoVideo(
    val purchaseTypeId: Int?,
    val seoName: String?,
    val image: String,
    val programCode: String?,
    val runtime: Int?,
    val sequence: Int,
    val pid: Int,
    val name: String,
    val description: String,
    val releaseDate: String,
    val purchaseTypeName: String?,
    val progType: Int?,
    val tagsExact: Array<String>?,
    val tagsSeason: Array<String>?
) : Parcelable {
    /** The release date as the lists show it, e.g. "3 March 2019"; as given when not a date. */
    fun formatDate(): String {
        // The Z is matched as a literal, so the UTC zone is set explicitly.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.UK)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        // A malformed date yields null here, so the line below returns the raw text instead.
        val date = try { parser.parse(releaseDate) } catch (e: java.text.ParseException) { null }
        // For example, 2019-03-03T15:00:00Z gives "3 March 2019".
        return date?.let { SimpleDateFormat("d MMMM yyyy", Locale.UK).format(it) } ?: releaseDate
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable Ints go through writeValue so that null survives; readValue must read them back
        // at the same positions.
        dest.writeValue(purchaseTypeId)
        dest.writeString(seoName)
        dest.writeString(image)
        dest.writeString(programCode)
        dest.writeValue(runtime)
        dest.writeInt(sequence)
        dest.writeInt(pid)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(releaseDate)
        dest.writeString(purchaseTypeName)
        dest.writeValue(progType)
        // Nullable arrays; createStringArray returns null for those written as null.
        dest.writeStringArray(tagsExact)
        dest.writeStringArray(tagsSeason)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** Read back in the order writeToParcel writes. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GarlavoVideo> {
            // Non-null fields are asserted with !!, so a parcel not written by writeToParcel can
            // throw here.
            override fun createFromParcel(source: Parcel): GarlavoVideo = GarlavoVideo(
                source.readValue(Int::class.java.classLoader) as Int?, source.readString(), source.readString()!!,
                source.readString(), source.readValue(Int::class.java.classLoader) as Int?, source.readInt(),
                source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString(), source.readValue(Int::class.java.classLoader) as Int?,
                source.createStringArray(), source.createStringArray())

            override fun newArray(size: Int): Array<GarlavoVideo?> = arrayOfNulls(size)
        }
    }
}
