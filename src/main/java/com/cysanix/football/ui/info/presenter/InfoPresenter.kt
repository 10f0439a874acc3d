package com.cysanix.football.ui.info.presenter

import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.tracker.core.models.Screen

/**
 * The info screen's presenter: it reports the screen as shown while it is in front.
 */
class InfoPresenter(private val tracker: TrackingService) : MainLifecycleDelegate {

    override fun onResume() {
        tracker.setCurrentScreen(Screen("Info"))
    }
}
