package com.cysanix.football.ui.videos.youtube.view

import com.cysanix.football.data.videos.model.Video

/**
 * What the YouTube presenter shows through the list: the channel's videos, a failed load, a video
 * that could not play.
 */
interface YouTubeVideoViewExtensionContract {
    fun onVideosComplete(videos: List<Video>?)
    fun onVideosCompleteWithError()
    fun onVideoError()
}
