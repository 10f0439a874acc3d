package com.cysanix.tracker.core.models

/** Audio or video the user played: what, from whom, and the time span played. */
class BroadcastAudioVisual(
    val contentId: String,
    val contentProvider: String?,
    val contentName: String?,
    val contentType: String,
    val contentLength: Long?,
    val startTimestamp: String,
    val endTimestamp: String,
    val contentStartTime: Long?,
    val contentEndTime: Long?
) : BroadcastTrackingEvent
