/*
 * Routes the tickets screen's buttons and records screen views. onCreate tracks the tickets screen
 * once per creation. Opening the web page switches the tracked screen and records the link under
 * that same screen before leaving. The second button checks the login state at click time, so
 * linking an account and returning changes where it leads without rebuilding the presenter. The
 * provider button always opens the linking screen, even when an account is already linked.
 */
package com.cysanix.football.ui.tickets.presenter

import android.os.Bundle
import android.telephony.TelephonyManager
import com.cysanix.football.data.tickets.TicketsLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.tickets.view.TicketsContract
import com.cysanix.football.ui.tickets.view.TicketsViewExtensionContract
import com.cysanix.football.ui.tickets.view.TicketsViewExtensionDelegate

/**
 * The native tickets screen: buy online (web page), my tickets (the provider account's
 * information once linked, else the screen that links it) and linking the ticket provider.
 */
class TicketsPresenter(
    private val activity: BaseActivity,
    private val uiNavigator: UINavigator,
    private val trackingService: TrackingService,
    private val telephonyManager: TelephonyManager,
    private val ticketsLoginRepo: TicketsLoginRepo
) : BasePresenter<TicketsContract>(), TicketsViewExtensionDelegate {

    private var extension: TicketsViewExtensionContract? = null

    fun attach(view: TicketsContract) {
        this.view = view
    }

    fun attachExtension(extension: TicketsViewExtensionContract) {
        this.extension = extension
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Tickets"))
    }

    override fun openTicketsUrl(url: String) {
        // One Screen object serves both the screen view and the link, so both carry the same name.
        val screen = Screen("Tickets Online")
        trackingService.setCurrentScreen(screen)
        trackingService.trackWebLink(WebLink(screen, url))
        uiNavigator.openWebUrl(url)
    }

    override fun onSecondButtonClick() {
        showProviderAccount()
    }

    override fun onProviderButtonClick() {
        uiNavigator.showLinkTicketsProviderScreen()
    }

    private fun showProviderAccount() {
        // The activity is the argument the login check receives.
        if (ticketsLoginRepo.isLoggedIn(activity)) {
            uiNavigator.showTicketsProviderInfoScreen()
        } else {
            uiNavigator.showLinkTicketsProviderScreen()
        }
    }
}
