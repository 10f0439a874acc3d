package com.cysanix.football.ui.videos.palace.live.injection

import com.cysanix.football.data.videos.palace.model.PalaceVideo
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the Palace live view asks of its presenter: the live video and audio, playing them behind
 * the membership check, and the account and membership purchase screens.
 */
interface PalaceLiveViewExtensionDelegate : EventsDelegate {
    fun requestLiveVideo()
    fun requestLiveAudio()
    fun checkHasRequiredMemberships(video: PalaceVideo)
    fun playVideo(video: PalaceVideo)
    fun handleAudio(stream: String)
    fun stopAudio()
    fun isAudioPlaying(): Boolean
    fun showMembershipPurchaseScreen(url: String)
    fun showLinkAccountScreen()
}
