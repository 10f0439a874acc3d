/*
 * Lets a model go into a Parcel as one Java-serialized value. writeToParcel writes the whole
 * object, and Creator reads it back and casts it to the given class.
 */
package com.cysanix.fs.predictor.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Predictor models travel in fragment arguments; they parcel as one serialized value.
 */
abstract class SerializableParcelable : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    class Creator<T : SerializableParcelable>(private val type: Class<T>) : Parcelable.Creator<T> {
        // The cast throws if the parcel holds another type, and !! throws on null.
        override fun createFromParcel(source: Parcel): T = type.cast(source.readSerializable())!!

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}
