/*
 * Holds one news article both as a Realm-persisted object and as a Parcelable for passing between
 * Android components. Every property has a default, which gives the no-argument constructor Realm
 * needs. writeToParcel writes fields in a fixed order, and the Parcel constructor reads them back
 * in that same order.
 */
package com.cysanix.football.data.news.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class NewsArticle(
        open var id: String = "",
        open var sourceId: String = "",
        open var date: Long? = 0,
        open var title: String? = "",
        open var imageUrl: String? = "",
        open var content: String? = "",
        open var blurb: String? = "",
        open var articleUrl: String? = "",
        open var galleryUrls: List<String>? = null,
        open var videoUrl: String? = null
) : RealmObject(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsArticle> = object : Parcelable.Creator<NewsArticle> {
            override fun createFromParcel(source: Parcel) = NewsArticle(source)
            override fun newArray(size: Int): Array<NewsArticle?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads are positional, so this sequence must match writeToParcel exactly. Adding, removing or
     * reordering one field shifts every later value.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Long::class.java.classLoader) as Long?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(sourceId)
        // writeValue stores a type tag, so a null date survives and comes back as null.
        writeValue(date)
        writeString(title)
        writeString(imageUrl)
        writeString(content)
        writeString(blurb)
        writeString(articleUrl)
        // Paired with createStringArrayList on read, so a null list is restored as null.
        writeStringList(galleryUrls)
        writeString(videoUrl)
    }
}
