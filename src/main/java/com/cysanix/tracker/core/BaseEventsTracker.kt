package com.cysanix.tracker.core

/**
 * A tracker that hands every event on to the trackers registered with it.
 */
interface BaseEventsTracker : EventsTracker {

    fun addTrackers(vararg trackers: EventsTracker)

    fun clearTrackers()
}
