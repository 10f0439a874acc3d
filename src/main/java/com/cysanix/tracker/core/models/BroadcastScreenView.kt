package com.cysanix.tracker.core.models

import android.app.Activity

/** A screen that was shown, with how long in milliseconds (null when the tracker times it). */
class BroadcastScreenView(
    val screen: Screen?,
    val screenDuration: Int? = null,
    val activity: Activity? = null
) : BroadcastTrackingEvent
