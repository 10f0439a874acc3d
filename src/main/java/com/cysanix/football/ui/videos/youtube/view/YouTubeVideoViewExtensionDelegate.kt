package com.cysanix.football.ui.videos.youtube.view

import com.cysanix.football.ui.common.view.EventsDelegate
import com.cysanix.football.ui.videos.view.VideoDelegate

/**
 * Events from the YouTube video view extension
 */

interface YouTubeVideoViewExtensionDelegate : EventsDelegate, VideoDelegate {
    /**
     * Called on the first create and on every swipe-to-refresh.
     */
    fun requestVideos()
}
