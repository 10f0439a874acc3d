package com.cysanix.tracker.core

import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries tracking events from the screens that make them to whoever listens (the tracking
 * manager). Keeps no history: a listener gets only what is broadcast after it subscribed.
 */
class TrackingBroadcaster {

    private val events = PublishSubject.create<BroadcastTrackingEvent>().toSerialized()

    fun broadcast(event: BroadcastTrackingEvent) {
        events.onNext(event)
    }

    fun trackingEvents(): Observable<BroadcastTrackingEvent> = events
}
