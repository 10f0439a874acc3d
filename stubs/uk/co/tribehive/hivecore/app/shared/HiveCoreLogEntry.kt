// Stand-in for a type shared with the separate HiveCore app (its logging service), which is not
// part of this project: one log entry that crosses to that app as a Parcelable.
package uk.co.tribehive.hivecore.app.shared

import android.os.Parcel
import android.os.Parcelable

class HiveCoreLogEntry(val eventId: String) : Parcelable {

    var appInstallationId: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(appInstallationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HiveCoreLogEntry> {
        override fun createFromParcel(source: Parcel): HiveCoreLogEntry =
            HiveCoreLogEntry(source.readString() ?: "").apply { appInstallationId = source.readString() }

        override fun newArray(size: Int): Array<HiveCoreLogEntry?> = arrayOfNulls(size)
    }
}
