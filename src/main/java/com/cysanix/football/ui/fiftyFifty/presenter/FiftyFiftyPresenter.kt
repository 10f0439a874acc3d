/*
 * Presenter for the 50/50 screen that records a screen view on creation and handles the view's
 * request to open the online store. It acts as the view extension's events delegate.
 */
package com.cysanix.football.ui.fiftyFifty.presenter

import android.os.Bundle

import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyContract
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtensionDelegate

import uk.co.tribehive.fli.nottingham.R

class FiftyFiftyPresenter(
    private val activity: BaseActivity,
    private val uiNavigator: UINavigator,
    private var trackingService: TrackingService
) : BasePresenter<FiftyFiftyContract>(), FiftyFiftyViewExtensionDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("50/50"))
    }

    override fun open() {
        // One resource string supplies both the tracked link and the page that opens, so the two
        // always match.
        val uri = activity.getString(R.string.fifty_fifty_url)
        val screen = Screen("50/50 Online Store")
        // Tracking runs before navigation, and the same Screen value is set as current and
        // attached to the link.
        trackingService.setCurrentScreen(screen)
        trackingService.trackWebLink(WebLink(screen, uri))
        uiNavigator.openWebUrl(uri)
    }
}
