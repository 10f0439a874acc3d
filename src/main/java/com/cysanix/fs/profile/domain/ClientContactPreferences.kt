package com.cysanix.fs.profile.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One client's contact opt-in: the text the fan is asked, and whether they said yes. Parcelable
 * so the contact preference screens can take a list of them as an extra.
 */
class ClientContactPreferences(
    val clientId: String,
    val title: String?,
    val text: String?,
    val policyUrl: String?,
    val optIn: OptIn
) : Parcelable {

    class OptIn(val enabled: Boolean)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(policyUrl)
        dest.writeInt(if (optIn.enabled) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ClientContactPreferences> {
        override fun createFromParcel(source: Parcel) = ClientContactPreferences(
            source.readString()!!, source.readString(), source.readString(), source.readString(),
            OptIn(source.readInt() == 1)
        )

        override fun newArray(size: Int) = arrayOfNulls<ClientContactPreferences>(size)
    }
}
