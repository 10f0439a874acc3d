// Stand-in for a type shared with the separate HiveCore app (its asset cache service), which is
// not part of this project: the request for one asset that crosses to that app as a Parcelable.
package uk.co.tribehive.hivecore.app.shared

import android.os.Parcel
import android.os.Parcelable

class AssetRequest(val url: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AssetRequest> {
        override fun createFromParcel(source: Parcel): AssetRequest = AssetRequest(source.readString() ?: "")

        override fun newArray(size: Int): Array<AssetRequest?> = arrayOfNulls(size)
    }
}
