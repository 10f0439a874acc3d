package com.cysanix.tracker.core.models

/** A structured event with a property and a value. */
class BroadcastEvent(
    val category: String,
    val action: String,
    val label: String,
    val property: String,
    val value: Double
) : BroadcastTrackingEvent
