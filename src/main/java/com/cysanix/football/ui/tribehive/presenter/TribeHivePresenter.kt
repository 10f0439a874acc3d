package com.cysanix.football.ui.tribehive.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.data.tribehive.TribeHiveService
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.tribehive.view.TribeHiveContract
import com.cysanix.football.ui.tribehive.view.TribeHiveViewExtensionContract
import com.cysanix.football.ui.tribehive.view.TribeHiveViewExtensionDelegate
import uk.co.tribehive.fli.nottingham.R

/**
 * TribeHive connect: opens the TribeHive app when it is installed, else its store listing.
 */
class TribeHivePresenter(
    private val activity: BaseActivity,
    private val trackingService: TrackingService,
    private val tribeHiveService: TribeHiveService
) : BasePresenter<TribeHiveContract>(), TribeHiveViewExtensionDelegate {

    private var extension: TribeHiveViewExtensionContract? = null

    fun attach(view: TribeHiveContract) {
        this.view = view
    }

    fun attachExtension(extension: TribeHiveViewExtensionContract) {
        this.extension = extension
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("TribeHive Connect"))
    }

    /** The message asking to join shows while the app is not installed. */
    override fun hasMessage(): Boolean = !tribeHiveService.isTribeHiveInstalled()

    /**
     * Asks the service on each call, so a re-read of the layout reflects an install or removal.
     */
    override fun isSecondaryVisible(): Boolean = !tribeHiveService.isTribeHiveInstalled()

    override fun onPrimaryClicked() {
        val launch = tribeHiveService.getTribeHiveLaunchIntent()
        // A null launch intent sends the fan to the store instead.
        if (launch != null) {
            // Launching the app is not tracked; only links that go through open are.
            activity.startActivity(launch)
        } else {
            open("market://details?id=" + activity.getString(R.string.tribehive_package_name))
        }
    }

    override fun onSecondaryClicked() {
        open("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.tribehive_package_name))
    }

    private fun open(url: String) {
        val screen = Screen("TribeHive Connect")
        // Tracking comes first, so the link is recorded even if starting the activity fails.
        trackingService.trackWebLink(WebLink(screen, url))
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
