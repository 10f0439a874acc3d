/*
 * Drives the Fortress account screen. onCreate reports the screen to analytics, account() loads
 * the signed-in fan's account for the extension to show, and logout() forgets the fan. The fan id
 * stored in shared preferences is the sign-in state, and with none stored both account() and
 * logout() end on the login screen. The screen, extension and binding come in through setters.
 * account() reports only to the extension, so without an extension its result is dropped.
 */
package com.cysanix.football.ui.fortressRewards.presenter

import android.content.SharedPreferences
import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.fortress.FortressRepo
import com.cysanix.football.data.fortress.model.Fortress
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentFortressAccountBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fortressRewards.view.FortressAccountContract
import com.cysanix.football.ui.fortressRewards.view.FortressAccountViewExtensionContract
import com.cysanix.football.ui.fortressRewards.view.FortressAccountViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

/**
 * The signed-in fan's Fortress account; logging out forgets the fan id and returns to sign-in.
 */
class FortressAccountPresenter(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val fortressRepo: FortressRepo,
    private val schedulers: Schedulers2,
    private val sharedPreferences: SharedPreferences,
    private val uiNavigator: UINavigator
) : BasePresenter<FortressAccountContract>(), FortressAccountViewExtensionDelegate {

    private var extension: FortressAccountViewExtensionContract? = null
    private var binding: FragmentFortressAccountBinding? = null

    fun setScreen(screen: FortressAccountContract) {
        this.view = screen
    }

    fun setViewExtension(extension: FortressAccountViewExtensionContract) {
        this.extension = extension
    }

    fun setBinding(binding: FragmentFortressAccountBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Fortress Account"))
    }

    override fun account() {
        // A missing key and a stored empty string both count as signed out. isNullOrEmpty also
        // smart-casts fanId to non-null for the repo call.
        val fanId = sharedPreferences.getString(Fortress.FAN_ID, null)
        if (fanId.isNullOrEmpty()) {
            uiNavigator.showFortressLoginScreen()
            return
        }
        // The repo returns an RxJava 1 stream while the schedulers are RxJava 2. Schedulers.from
        // wraps an executor that hands each task to the RxJava 2 scheduler, so the work runs on io
        // and results arrive on ui. bindUntilEvent ends the stream when the fragment pauses, so a
        // response that comes after PAUSE is dropped.
        fortressRepo.account(baseFragment.requireContext(), fanId)
            .subscribeOn(rx.schedulers.Schedulers.from { schedulers.io().scheduleDirect(it) })
            .observeOn(rx.schedulers.Schedulers.from { schedulers.ui().scheduleDirect(it) })
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ extension?.accountSuccess(it.data) }, {
                // Logs the failure and has the extension show its error state; with no extension
                // set, nothing is shown.
                Timber.e(it, "Fortress account failed")
                extension?.error()
            })
    }

    override fun logout() {
        // apply() writes to disk in the background, but the removal is already visible in memory
        // before the login screen opens.
        sharedPreferences.edit().remove(Fortress.FAN_ID).apply()
        uiNavigator.showFortressLoginScreen()
    }
}
