package com.cysanix.football.ui.videos.palace.live.view

import com.cysanix.football.data.videos.model.BelralinIsLive
import com.cysanix.football.data.videos.palace.model.PalaceVideo

/**
 * What the Palace live presenter shows: the live video and audio status, loading and errors, and
 * the memberships a video needs that the viewer lacks.
 */
interface PalaceLiveViewExtensionContract {
    fun showVideo(video: PalaceVideo?)
    fun showVideoLoading()
    fun showVideoError()
    fun showLiveStatus(live: BelralinIsLive?)
    fun hideAudioLoading()
    fun setAudioPlaying(playing: Boolean)
    fun showAudioNotAvailable()
    fun onAudioError()
    fun onAudioStopped()
    fun showRequiredMemberships(memberships: String)
}
