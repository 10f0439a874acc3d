/*
 * Presenter for the shop screen. On create it records a "Shop" screen view with the tracking
 * service. When asked to open the online store, it switches the tracked screen, logs the URL as a
 * web link against that screen, then hands the URL to the navigator.
 */
package com.cysanix.football.ui.shop.di

import android.os.Bundle
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.shop.view.ShopContract
import com.cysanix.football.ui.shop.view.ShopViewExtensionContract
import com.cysanix.football.ui.shop.view.ShopViewExtensionDelegate

class ShopPresenter(private val baseFragment: BaseFragment,
                    private var trackingService: TrackingService,
                    private val uiNavigator: UINavigator) : BasePresenter<ShopContract>(), ShopViewExtensionDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(
            Screen(
                "Shop"
            )
        )
    }

    override fun openShop(url: String) {
        val screen = Screen(
            "Shop Online Store"
        )
        trackingService.setCurrentScreen(
            screen
        )
        // Reuses the screen just set as current, so the link is reported under the store screen
        // rather than under "Shop".
        trackingService.trackWebLink(
            WebLink(
                screen,
                url
            )
        )
        uiNavigator.openWebUrl(url)
    }

    lateinit var shopViewExtension: ShopViewExtensionContract
}
