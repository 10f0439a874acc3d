/*
 * Adds two view calls to the shared videos extension contract: play a video with a session string,
 * and report blocked audio.
 */
package com.cysanix.football.ui.videos.ripple.view

import com.cysanix.football.ui.videos.view.VideosViewExtensionContract
import com.cysanix.video.stream.core.models.StreamVideo

interface RippleVideosViewExtensionContract : VideosViewExtensionContract {

    fun playVideoWithKSession(video: StreamVideo, kSession: String)

    fun onAudioGeoBlocked()
}
