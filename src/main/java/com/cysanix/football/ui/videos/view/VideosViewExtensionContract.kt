package com.cysanix.football.ui.videos.view

import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video

/**
 * What the videos presenter shows through its view extension.
 */
interface VideosViewExtensionContract {
    fun showVideos(videos: List<Video>)

    /** The categories to filter by; a view without a category filter has none to show. */
    fun showCategories(categories: List<Category>) = Unit

    /** The live stream's and the live audio's addresses, null when off air. */
    fun showLive(video: String?, audio: String?)
    fun showLoading(loading: Boolean)
    fun showError()
    fun showSubscriptionRequired()
    fun setAudioPlaying(playing: Boolean)
}
