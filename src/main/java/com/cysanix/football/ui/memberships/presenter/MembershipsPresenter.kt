/*
 * Runs the memberships screen logic: onCreate marks the screen for tracking, and open, reached
 * through the view extension delegate, records a more-info screen and a web link before opening
 * the memberships URL.
 */
package com.cysanix.football.ui.memberships.presenter

import android.os.Bundle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.memberships.injection.MembershipsContract
import com.cysanix.football.ui.memberships.injection.MembershipsViewExtensionDelegate
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class MembershipsPresenter @Inject constructor(
    private val activity: BaseActivity,
    private val uiNavigator: UINavigator,
    private var trackingService: TrackingService
) : BasePresenter<MembershipsContract>(),
    MembershipsViewExtensionDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Memberships"))
    }

    override fun open() {
        val membershipsUrl = activity.getString(R.string.memberships_url)

        // The same screen object is set as current and attached to the web link, so both tracking
        // calls name one screen.
        val screen = Screen("Memberships More Info")
        trackingService.setCurrentScreen(screen)
        trackingService.trackWebLink(WebLink(screen, membershipsUrl))
        // Navigation runs last, after both tracking calls have been made.
        uiNavigator.openWebUrl(membershipsUrl)
    }
}
