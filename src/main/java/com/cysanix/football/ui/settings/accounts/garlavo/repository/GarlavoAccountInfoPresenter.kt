/*
 * Reads the signed-in Garlavo account from shared preferences for the subscription screen. It also
 * sends the screen's two actions on to the videos or to managing the subscription. Nothing is
 * cached, so each call to loadAccountInfo reads the preferences again.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.repository

import android.content.SharedPreferences
import android.os.Bundle
import com.cysanix.football.data.login.model.GarlavoAccount
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoScreenContract
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoViewExtensionContract
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoViewExtensionDelegate

/**
 * The Garlavo subscription: the signed-in account as the Garlavo sign-in keeps it in the
 * preferences ("garlavo_username", "garlavo_firstname", "garlavo_vip"), or none when no one is.
 */
class GarlavoAccountInfoPresenter(
    private val trackingService: TrackingService,
    private val sharedPreferences: SharedPreferences,
    private val uiNavigator: UINavigator
) : BasePresenter<GarlavoAccountInfoScreenContract>(), GarlavoAccountInfoViewExtensionDelegate {

    /**
     * Null until attachExtension is called.
     */
    private var extension: GarlavoAccountInfoViewExtensionContract? = null

    fun attachScreen(screen: GarlavoAccountInfoScreenContract) {
        view = screen
    }

    fun attachExtension(extension: GarlavoAccountInfoViewExtensionContract) {
        this.extension = extension
    }

    /**
     * Records the screen view on creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Garlavo Account Info"))
    }

    /**
     * The username decides everything: when it is missing, the result is null whatever the other
     * keys hold. With a username stored, the first name may still be null, and vip is false when
     * its key is absent. For example, username "sam" with no other keys gives
     * GarlavoAccount("sam", null, false).
     */
    override fun loadAccountInfo(): GarlavoAccount? {
        val username = sharedPreferences.getString("garlavo_username", null) ?: return null
        return GarlavoAccount(username, sharedPreferences.getString("garlavo_firstname", null),
            sharedPreferences.getBoolean("garlavo_vip", false))
    }

    override fun openVideos() {
        uiNavigator.showVideosScreen()
    }

    /**
     * Opens the same manage-subscription screen that the setup form's second link opens.
     */
    override fun manageAccount() {
        uiNavigator.showGarlavoManageSubscriptionScreen()
    }
}
