package com.cysanix.football.ui.videos.ripple.view

/**
 * What the Ripple live thumbnail hands its taps to: an enabled one plays the live stream, a
 * disabled one the live audio (its stream, DRM licence URL, audio, whether the blackout applies).
 */
interface RippleViewExtensionDelegate {
    fun onEnabledThumbnailClick()
    fun onDisabledThumbnailClick(stream: String?, drmUrl: String, audio: Boolean, isBlackout: Boolean?)
}
