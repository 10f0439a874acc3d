package com.cysanix.tracker.core.models

/** Something the user shared. */
class BroadcastShare(
    val name: String,
    val target: String,
    val contentDescription: String,
    val contentId: String
) : BroadcastTrackingEvent
