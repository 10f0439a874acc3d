package com.cysanix.hivecoreservice

import android.os.Parcel
import android.os.Parcelable

/**
 * An asset the HiveCore app resolved: its content, expiry and last-modified times, and the url it
 * was requested under. Crosses from the HiveCore app as a Parcelable.
 */
class HiveCoreResponse(
    val asset: String,
    val expires: Long,
    val lastModified: Long,
    val url: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(asset)
        dest.writeLong(expires)
        dest.writeLong(lastModified)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HiveCoreResponse> {
        override fun createFromParcel(source: Parcel): HiveCoreResponse =
            HiveCoreResponse(source.readString() ?: "", source.readLong(), source.readLong(), source.readString())

        override fun newArray(size: Int): Array<HiveCoreResponse?> = arrayOfNulls(size)
    }
}
