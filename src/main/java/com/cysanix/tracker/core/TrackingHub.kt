package com.cysanix.tracker.core

import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import io.reactivex.Observable

/**
 * The process-wide tracking hub: one broadcaster that every library and screen sends its tracking
 * events through.
 */
object TrackingHub {

    private val broadcaster = TrackingBroadcaster()

    fun broadcaster(): TrackingBroadcaster = broadcaster

    fun trackingEvents(): Observable<BroadcastTrackingEvent> = broadcaster.trackingEvents()
}
