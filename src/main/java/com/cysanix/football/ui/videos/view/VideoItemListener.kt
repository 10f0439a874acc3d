package com.cysanix.football.ui.videos.view

/**
 * What the stream video rows, live content and video buttons hand a tap to: play an entry (its id
 * or stream, a thumbnail, whether only its audio plays, whether it is live), stop the live audio,
 * or open the videos.
 */
interface VideoItemListener {
    fun onButtonClick()
    fun playMedia(entryId: String?, thumbnailUrl: String?, audio: Boolean, live: Boolean)
    fun stopAudio()
}
