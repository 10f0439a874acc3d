/*
 * Presenter for the season tickets view that reports screens to the tracking service and opens web
 * pages. The fragment injects it and sets it as the view extension's events delegate, so link
 * requests arrive through openWebLink. onCreate reports the main screen.
 */
package com.cysanix.football.ui.seasonTickets.presenter

import android.os.Bundle

import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsContract
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsViewExtensionContract
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsViewExtensionDelegate

class SeasonTicketsPresenter(
    private val baseFragment: BaseFragment,
    private var trackingService: TrackingService,
    private val uiNavigator: UINavigator
) : BasePresenter<SeasonTicketsContract>(), SeasonTicketsViewExtensionDelegate {
    lateinit var seasonTicketsViewExtension: SeasonTicketsViewExtensionContract

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Season Tickets"))
    }

    override fun openWebLink(url: String) {
        // Tracking happens before navigation: the current screen changes to the link screen, and
        // the same Screen object is paired with the url in the WebLink event.
        val screen = Screen("Season Tickets Link")
        trackingService.setCurrentScreen(screen)
        trackingService.trackWebLink(WebLink(screen, url))
        uiNavigator.openWebUrl(url)
    }

}
