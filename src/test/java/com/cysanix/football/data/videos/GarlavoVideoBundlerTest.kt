/*
 * Round-trips a GarlavoVideo through an Android Bundle: GarlavoVideoBundler.put writes it under
 * one key and get reads it back. Strings, ints and the tags array must survive, and null numbers
 * must come back as -1.
 */
package com.cysanix.football.data.videos

import android.os.Bundle
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.data.videos.model.GarlavoVideoBundler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Garlavo video handed to its screen in the fragment's arguments. */
@RunWith(RobolectricTestRunner::class)
class GarlavoVideoBundlerTest {

    @Test
    fun aVideoComesBackFromItsArgumentsWithMissingNumbersAsMinusOne() {
        // purchaseTypeId, runtime and tagsSeason are null, and every other field carries a value
        // to compare.
        val video = GarlavoVideo(purchaseTypeId = null, seoName = "extended-highlights", image = "h.jpg",
                programCode = "EH", runtime = null, sequence = 3101, pid = 77, name = "Extended highlights",
                description = "Twelve minutes", releaseDate = "2026-12-06T18:00:00Z", purchaseTypeName = "Season pass",
                progType = 1, tagsExact = arrayOf("forest"), tagsSeason = null)
        val bundle = Bundle()

        // Writing and reading use separate bundler instances, so everything needed must travel in
        // the bundle and none in the bundler.
        GarlavoVideoBundler().put("video", video, bundle)
        val back: GarlavoVideo = GarlavoVideoBundler().get("video", bundle)

        assertEquals(3101, back.sequence)
        assertEquals(77, back.pid)
        assertEquals("extended-highlights", back.seoName)
        assertEquals("Season pass", back.purchaseTypeName)
        // A null Int reads back as -1, so callers must treat -1 as absent rather than as a real id
        // or runtime.
        assertEquals(-1, back.purchaseTypeId)
        assertEquals(-1, back.runtime)
        // Arrays are compared by content. tagsSeason, which was null, is not checked.
        assertArrayEquals(arrayOf("forest"), back.tagsExact)
    }
}
