/*
 * Measures the time between resume and pause and reports long enough visits through the hub
 * broadcaster. Constructing the tracker registers it, and ON_DESTROY unregisters it, so one
 * instance serves one lifecycle.
 */
package com.cysanix.tracker.core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import com.cysanix.tracker.core.models.Screen

class ScreenTracker(
        private val screen: Screen,
        private val lifecycle: Lifecycle,
        private val activity: Activity?
) : LifecycleObserver {

    /**
     * Set at construction as a fallback; ON_RESUME overwrites it, and addObserver replays missed
     * events to a late observer.
     */
    private var startTime: Long = System.currentTimeMillis()

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startTime = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Example: resumed at 1000 and paused at 1025 gives 25, so nothing is sent; a pause at
        // 1031 sends 31.
        val duration = (System.currentTimeMillis() - startTime).toInt()
        // Very short visits are not reported as screen views
        if (duration > MIN_DURATION_MILLISECONDS) {
            TrackingHub.broadcaster().broadcast(BroadcastScreenView(screen, duration, activity))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    companion object {
        private const val MIN_DURATION_MILLISECONDS = 30
    }
}
