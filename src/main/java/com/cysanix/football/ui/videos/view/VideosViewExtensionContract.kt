package com.cysanix.football.ui.videos.view

import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video

/**
 * What the videos presenter shows through its view extension.
 */
interface VideosViewExtensionContract {
    fun showVideos(videos: List<Video>)
    fun showCategories(categories: List<Category>)
    fun showLive(live: Boolean)
    fun showLoading(loading: Boolean)
    fun showError()
    fun showSubscriptionRequired()
    fun setAudioPlaying(playing: Boolean)
}
