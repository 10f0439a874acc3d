/*
 * Reports a "Polls" screen to the tracking service each time onCreate runs; beyond that, this
 * presenter adds nothing to its base presenter.
 */
package com.cysanix.football.ui.polls.presenter

import android.os.Bundle

import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.polls.view.PollsContract

class PollsPresenter(
    private var trackingService: TrackingService
) : BasePresenter<PollsContract>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Polls"))
    }
}
