/*
 * Requests the video view extension sends to its events delegate, beyond EventsDelegate and
 * VideoDelegate.
 */
package com.cysanix.football.ui.videos.garlavo.view

import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.ui.common.view.EventsDelegate

interface GarlavoVideoViewExtensionDelegate : EventsDelegate, VideoDelegate {
    fun showLinkAccountScreen()
    /**
     * A call with no arguments asks for 25 videos starting at position 0.
     */
    fun requestVideos(start: Int = 0, count: Int = 25)
    fun formatImageUrl(video: GarlavoVideo): String
}
