/*
 * Signs the fan in through FortressRepo and, on the first opening of the screen, starts the
 * onboarding activity. The fragment wires the view, extension and binding in through the attach
 * methods, and the view extension calls login from its button. The request runs through the io
 * scheduler, results come back through the ui scheduler, and the subscription ends when the
 * fragment is destroyed. A response that carries data stores its fanID under Fortress.FAN_ID in
 * SharedPreferences, and FortressMyRewardsPresenter reads that key to decide whether anyone is
 * signed in.
 */
package com.cysanix.football.ui.fortressRewards.presenter

import android.content.SharedPreferences
import android.content.Intent
import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.fortress.FortressRepo
import com.cysanix.football.data.fortress.model.Fortress
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentFortressLoginBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fortressRewards.view.FortressLoginContract
import com.cysanix.football.ui.fortressRewards.view.FortressLoginListener
import com.cysanix.football.ui.fortressRewards.view.FortressLoginViewExtensionContract
import com.cysanix.football.ui.fortressRewards.view.FortressOnboardingActivity
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

/**
 * Signs the fan in to Fortress rewards: an accepted login keeps the fan id and opens the rewards
 * screen; a refused one (or no answer) is shown on the form.
 */
class FortressLoginPresenter(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val fortressRepo: FortressRepo,
    private val schedulers: Schedulers2,
    private val uiNavigator: UINavigator,
    private val sharedPreferences: SharedPreferences
) : BasePresenter<FortressLoginContract>(), FortressLoginListener {

    /**
     * Stays null until attachExtension is called; every callback goes through ?., so an error
     * arriving before that is dropped without a message.
     */
    private var extension: FortressLoginViewExtensionContract? = null
    private var binding: FragmentFortressLoginBinding? = null

    fun attachView(view: FortressLoginContract) {
        this.view = view
    }

    fun attachExtension(extension: FortressLoginViewExtensionContract) {
        this.extension = extension
    }

    fun attachBinding(binding: FragmentFortressLoginBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on every onCreate, so a recreated fragment records the screen again.
        trackingService.setCurrentScreen(Screen("Fortress Login"))
        // The three onboarding slides are shown once, before the first sign-in.
        if (!sharedPreferences.getBoolean(ONBOARDING_SHOWN, false)) {
            // The flag is written before the activity starts, so leaving the onboarding at once
            // still counts as shown. apply() writes to disk asynchronously, but later reads in
            // this process already see true.
            sharedPreferences.edit().putBoolean(ONBOARDING_SHOWN, true).apply()
            baseFragment.startActivity(Intent(baseFragment.requireContext(), FortressOnboardingActivity::class.java))
        }
    }

    override fun login(fanId: String, password: String) {
        // requireContext throws if the fragment is not attached. Each scheduler is adapted for the
        // RxJava 1 chain by wrapping its scheduleDirect as an Executor, so every task of the chain
        // is handed to the io or ui scheduler in turn.
        fortressRepo.login(baseFragment.requireContext(), fanId, password)
            .subscribeOn(rx.schedulers.Schedulers.from { schedulers.io().scheduleDirect(it) })
            .observeOn(rx.schedulers.Schedulers.from { schedulers.ui().scheduleDirect(it) })
            .bindUntilEvent(baseFragment, FragmentEvent.DESTROY)
            .subscribe({ response ->
                val data = response.data
                // A response with no data is the refused case and gets the same loginError as a
                // failed request.
                if (data != null) {
                    // The fan id is stored before navigating, so the rewards screen finds it when
                    // it loads on resume.
                    sharedPreferences.edit().putString(Fortress.FAN_ID, data.fanID).apply()
                    uiNavigator.showFortressRewardsScreen()
                } else {
                    extension?.loginError()
                }
            }, {
                // Network and parsing failures are logged with their throwable, then shown to the
                // fan just like a refusal.
                Timber.e(it, "Fortress login failed")
                extension?.loginError()
            })
    }

    companion object {
        /**
         * This key lives in the app's SharedPreferences. Renaming it would make every existing
         * install see the onboarding again.
         */
        const val ONBOARDING_SHOWN = "fortress_onboarding_shown"
    }
}
