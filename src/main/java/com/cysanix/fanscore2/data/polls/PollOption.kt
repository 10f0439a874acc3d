/*
 * Parcels one poll option in the order id, label, imageUrl, votes. createFromParcel reads the
 * fields back in the same order.
 */
package com.cysanix.fanscore2.data.polls

import android.os.Parcel
import android.os.Parcelable

class PollOption(val id: String, val label: String, val imageUrl: String?, val votes: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(imageUrl)
        dest.writeInt(votes)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PollOption> {
        /**
         * Only imageUrl may come back null; a missing id or label throws at !!.
         */
        override fun createFromParcel(source: Parcel) =
            PollOption(source.readString()!!, source.readString()!!, source.readString(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<PollOption>(size)
    }
}
