package com.cysanix.tracker.core.models

/** A FanScore game event: category, action and label. */
class BroadcastFanScoreEvent(val category: String, val action: String, val label: String) : BroadcastTrackingEvent
