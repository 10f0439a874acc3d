/*
 * Lets FragmentArgs store a GarlavoVideo in a Bundle as separate int, string and string-array
 * entries under fixed keys, and rebuild it from them. put flattens each field, and get reads the
 * same keys back into a new GarlavoVideo. Both ignore the key argument, so a bundle can hold only
 * one video this way.
 */
package com.cysanix.football.data.videos.model

import android.os.Bundle
import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler

open class GarlavoVideoBundler : ArgsBundler<GarlavoVideo> {

    /**
     * Covers the cast of the built GarlavoVideo to the caller's type V.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <V : GarlavoVideo?> get(key: String?, bundle: Bundle?): V {
        // A round trip is not exact. Null purchaseTypeId, runtime and progType come back as -1,
        // and null strings come back as "". A missing key reads as 0 from getInt with no default,
        // but runtime reads as -1.
        return GarlavoVideo(
            purchaseTypeId = bundle?.getInt("purchaseTypeId"),
            seoName = bundle?.getString("seoname", ""),
            image = bundle?.getString("image", "") ?: "",
            programCode = bundle?.getString("programCode", ""),
            runtime = bundle?.getInt("runtime", -1),
            sequence = bundle?.getInt("sequence") ?: -1,
            pid = bundle?.getInt("pid") ?: -1,
            name = bundle?.getString("name", "") ?: "",
            description = bundle?.getString("description", "") ?: "",
            releaseDate = bundle?.getString("releaseDate", "") ?: "",
            purchaseTypeName = bundle?.getString("purchaseTypeName", ""),
            progType = bundle?.getInt("progType"),
            tagsExact = bundle?.getStringArray("tagsExact"),
            tagsSeason = bundle?.getStringArray("tagsSeason")
        ) as V
    }

    override fun put(key: String?, video: GarlavoVideo?, bundle: Bundle?) {
        // Null ints are written as -1. With a null bundle, nothing is written.
        bundle?.putInt("purchaseTypeId", video?.purchaseTypeId ?: -1)
        bundle?.putString("seoname", video?.seoName)
        bundle?.putString("image", video?.image)
        bundle?.putString("programCode", video?.programCode)
        bundle?.putInt("runtime", video?.runtime ?: -1)
        bundle?.putInt("sequence", video?.sequence ?: -1)
        bundle?.putInt("pid", video?.pid ?: -1)
        bundle?.putString("name", video?.name)
        bundle?.putString("description", video?.description)
        bundle?.putString("releaseDate", video?.releaseDate)
        bundle?.putString("purchaseTypeName", video?.purchaseTypeName)
        bundle?.putInt("progType", video?.progType ?: -1)
        bundle?.putStringArray("tagsExact", video?.tagsExact)
        bundle?.putStringArray("tagsSeason", video?.tagsSeason)
    }
}
