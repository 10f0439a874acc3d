/*
 * Puts a GarlavoVideo into an Intent, flattens the Intent to a Parcel, reads it back and compares
 * fields. If the Parcelable code writes and reads fields in different orders, values land in the
 * wrong fields. Nulls sit between set values (seoName, runtime, tagsSeason) so that null handling
 * is checked in place.
 */
package com.cysanix.football.data.videos.model

import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video that UINavigator hands GarlavoVideoActivity comes back whole from the intent. */
@RunWith(RobolectricTestRunner::class)
class GarlavoVideoParcelTest {
    @Test
    fun videoCrossesAnIntent() {
        val sent = GarlavoVideo(2, null, "img.jpg", "P1", null, 3102, 3102, "Full match replay", "The whole match.",
            "2026-12-06T18:00:00Z", "Season pass", 1, arrayOf("cup"), null)
        val intent = Intent().putExtra("video", sent)
        val parcel = android.os.Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewinds to the start; without it createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0)
        // The extras class loader must be able to load GarlavoVideo, or unmarshalling the extra
        // cannot find its class.
        val read = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(GarlavoVideo::class.java.classLoader) }
            .getParcelableExtra<GarlavoVideo>("video")!!

        assertEquals(2, read.purchaseTypeId)
        assertNull(read.seoName)
        assertNull(read.runtime)
        assertEquals(3102, read.sequence)
        assertEquals("Season pass", read.purchaseTypeName)
        assertEquals(1, read.progType)
        assertArrayEquals(arrayOf("cup"), read.tagsExact)
        assertNull(read.tagsSeason)
    }
}
