package com.cysanix.football.ui.videos.garlavo.view

import com.cysanix.football.data.videos.model.GarlavoVideoSchedule
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the Garlavo live cards hand their taps to: open a scheduled game's video or its audio, stop
 * the audio; and whether a game has audio to offer.
 */
interface GarlavoLiveViewExtensionDelegate : EventsDelegate {
    fun hasAudio(schedule: GarlavoVideoSchedule?): Boolean
    fun openSchedule(schedule: GarlavoVideoSchedule?, audio: Boolean)
    fun stopAudio()
}
