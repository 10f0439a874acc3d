/*
 * Joins the video, events and ripple delegate roles, and adds calls to request live streams, open
 * account linking, fetch a session for a stream, start playback, and check or stop audio.
 */
package com.cysanix.football.ui.videos.ripple.view

import com.cysanix.football.ui.common.view.EventsDelegate
import com.cysanix.football.ui.videos.view.VideoDelegate
import com.cysanix.video.stream.core.models.StreamVideo

interface RippleVillaViewExtensionDelegate : VideoDelegate, EventsDelegate, RippleViewExtensionDelegate {

    fun requestLiveStreams()

    fun showLinkAccountScreen()

    fun getKSession(stream: StreamVideo)

    fun play(stream: String?, drmUrl: String, audio: Boolean, isBlackout: Boolean)

    fun isAudioPlaying(): Boolean

    fun stopAudio()
}
