package com.cysanix.video.core

import com.cysanix.video.core.models.Video

/**
 * A paged source of videos that also knows how to show and play them.
 */
interface VideoCollection {
    /**
     * Loads the page that starts at minPosition (0 for the first) and hands it to callback.
     */
    fun next(minPosition: Long, callback: Callback<in VideoCollectionResult>, feedId: String?)

    fun clear()

    fun showVideoDetails(video: Video)

    fun playVideo(video: Video)
}
