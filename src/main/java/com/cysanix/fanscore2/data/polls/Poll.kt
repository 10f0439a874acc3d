/*
 * Parcels a poll field by field so it can travel in Bundles and Intents. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them, or they come back shifted.
 */
package com.cysanix.fanscore2.data.polls

import android.os.Parcel
import android.os.Parcelable
import com.cysanix.fs.common.toDate
import java.util.Date

/**
 * A FanScore poll such as a Man of the Match vote; sourceId is the match it belongs to.
 */
class Poll(
    val id: String,
    val type: String,
    val label: String,
    val active: Boolean,
    val sourceId: String?,
    val validTo: String,
    val votes: Int,
    val options: List<PollOption>
) : Parcelable {

    /**
     * Parses validTo with the fs.common toDate on every read; the result is not cached.
     */
    val validToDate: Date get() = validTo.toDate()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(label)
        // active is written as 1 or 0, and createFromParcel reads 1 back as true.
        dest.writeInt(if (active) 1 else 0)
        // sourceId may be null; it is the only string read back without !!.
        dest.writeString(sourceId)
        dest.writeString(validTo)
        dest.writeInt(votes)
        // Options are written as a typed list and rebuilt with PollOption.CREATOR.
        dest.writeTypedList(options)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Poll> {
        override fun createFromParcel(source: Parcel) = Poll(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() == 1,
            source.readString(), source.readString()!!, source.readInt(),
            source.createTypedArrayList(PollOption.CREATOR)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Poll>(size)
    }
}
