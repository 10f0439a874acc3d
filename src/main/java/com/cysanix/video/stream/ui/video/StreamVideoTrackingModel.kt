package com.cysanix.video.stream.ui.video

/**
 * What the player screen reports of one viewing: times in whole seconds, time stamps as ISO-8601.
 */
data class StreamVideoTrackingModel(
    val videoID: String = "",
    val videoTitle: String = "",
    val videoDuration: Long = 0,
    val delayBeforePlaybackStarted: String = "",
    val timeBeforePlaybackInSeconds: Long = 0,
    val timeWhenLastPausedInSeconds: Long = 0,
    val delayBeforeTimeWhenLastPausedFormatted: String = ""
)
