/*
 * Starts screen tracking on a lifecycle; the tracker registers itself, so no reference is kept.
 */
package com.cysanix.tracker.core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.cysanix.tracker.core.models.Screen

fun Lifecycle.startScreenTracking(
        screen: Screen,
        activity: Activity?
) {
    ScreenTracker(screen, this, activity)
}
