/*
 * Shared sign-in flow for video-account presenters. Subclasses supply only login, a Single whose
 * value is ignored. onSubmit validates the fields, subscribes, and sends the outcome to form,
 * which subclasses set. Results are observed on the ui scheduler, and subscriptions collect in one
 * CompositeDisposable that is cleared on destroy.
 */
package com.cysanix.football.ui.settings.accounts.setup

import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Links a video account by e-mail and password: an empty field is refused before any request,
 * a refused login shows the error, and a linked account opens the videos when the screen was
 * opened for them ("openVideos" argument), else goes back to the accounts.
 */
abstract class AccountSignInPresenter(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator,
    private val schedulers: Schedulers2,
    private val screenName: String
) : BasePresenter<AccountSetupScreenContract>(), AccountActionsListener {

    /**
     * Set by subclasses; while it is null, the flow still runs but shows nothing.
     */
    protected var form: AccountFormViewExtension? = null
    private val disposables = CompositeDisposable()

    /**
     * The subclass decides which thread the request runs on, since only observeOn is applied here.
     */
    protected abstract fun login(email: String, password: String): Single<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen(screenName))
    }

    override fun onSubmit(email: String, password: String) {
        if (email.isBlank() || password.isBlank()) {
            form?.onEmptyField()
            return
        }
        // onLoading runs at subscription, before any result. Success and error are delivered on
        // ui.
        login(email.trim(), password)
            .observeOn(schedulers.ui())
            .doOnSubscribe { form?.onLoading() }
            .subscribe({ onLinked() }, { error ->
                Timber.e(error, "Video account login failed")
                form?.onLoginError()
            })
            .addTo(disposables)
    }

    private fun onLinked() {
        form?.onLoginComplete()
        // Both missing arguments and a missing key compare unequal to true, so the accounts screen
        // is the default.
        if (baseFragment.arguments?.getBoolean("openVideos") == true) {
            uiNavigator.showVideosScreen()
        } else {
            uiNavigator.showAccountsScreen()
        }
    }

    override fun onPrimaryActionClick() {
        uiNavigator.showPlayerHdForgottenPasswordScreen()
    }

    override fun onSecondaryActionClick() {
        uiNavigator.showPlayerHdSignupScreen()
    }

    /**
     * Disposes a pending request so its callbacks skip a destroyed screen.
     */
    override fun onDestroy() {
        disposables.clear()
    }
}
