package com.cysanix.tracker.core

import android.app.Activity
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen

/**
 * Times the page of a pager that is shown, one screen for each page: when another page is selected
 * or the pager goes away, the page that was shown is reported as a screen view with its duration.
 * Visits of MIN_DURATION_MILLISECONDS or less are not reported.
 */
class PagerScreenTracker(
    private val screens: List<Screen>,
    private val activity: Activity?,
    initialPosition: Int
) {

    private var position = initialPosition
    private var startTime = System.currentTimeMillis()
    private var detached = false

    fun pageSelected(position: Int) {
        if (detached || position == this.position) return
        report()
        this.position = position
        startTime = System.currentTimeMillis()
    }

    fun detach() {
        if (detached) return
        report()
        detached = true
    }

    private fun report() {
        val screen = screens.getOrNull(position) ?: return
        val duration = (System.currentTimeMillis() - startTime).toInt()
        if (duration > MIN_DURATION_MILLISECONDS) {
            TrackingHub.broadcaster().broadcast(BroadcastScreenView(screen, duration, activity))
        }
    }

    companion object {
        private const val MIN_DURATION_MILLISECONDS = 30
    }
}
