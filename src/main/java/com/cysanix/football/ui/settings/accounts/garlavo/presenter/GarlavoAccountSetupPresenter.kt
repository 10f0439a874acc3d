/*
 * Signs in to the Garlavo account from the setup form and routes the form's links and actions to
 * screens. A blank e-mail or password is refused at once. Otherwise the repository first sets up
 * its client, and the login request starts only inside that callback. A failed client setup
 * therefore reports the same error as a refused login. Loading, success and failure all go to the
 * attached extension. Pending requests are held in one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.presenter

import android.os.Bundle
import com.cysanix.football.data.login.GarlavoLoginListener
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupViewExtensionDelegate
import com.cysanix.football.ui.settings.accounts.main.AccountSetupViewExtensionContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Sets up the Garlavo account: signs in with the typed e-mail and password (a failed or empty
 * sign-in shows the error), then opens the videos or the account's subscription.
 */
class GarlavoAccountSetupPresenter(
    private val baseActivity: BaseActivity,
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator,
    private val garlavoLoginRepo: GarlavoLoginRepo
) : BasePresenter<GarlavoAccountSetupScreenContract>(), GarlavoAccountSetupViewExtensionDelegate {

    /**
     * Null until attachExtension is called; every progress and error call is skipped while it is
     * null.
     */
    private var extension: AccountSetupViewExtensionContract? = null
    /**
     * Holds the login subscriptions so onDestroy can drop them together.
     */
    private val disposables = CompositeDisposable()

    fun attachView(screen: GarlavoAccountSetupScreenContract) {
        view = screen
    }

    fun attachExtension(extension: AccountSetupViewExtensionContract) {
        this.extension = extension
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Garlavo Account Setup"))
    }

    /**
     * isBlank also counts whitespace as empty. For example, an e-mail of "   " fails here with no
     * request sent.
     */
    override fun login(email: String, password: String) {
        if (email.isBlank() || password.isBlank()) {
            extension?.onLoginError()
            return
        }
        // The login cannot start until the client setup answers, so both outcomes are handled in
        // this listener.
        garlavoLoginRepo.nlsClientSetup(baseActivity, object : GarlavoLoginListener {
            override fun onSuccess() {
                garlavoLoginRepo.login(email.trim(), password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { extension?.onLoading() }
                    .subscribe({ extension?.onLoginComplete() }, { error ->
                        Timber.e(error, "Garlavo login failed")
                        extension?.onLoginError()
                    })
                    .addTo(disposables)
            }

            // Client setup failed: no login is attempted, and the form shows the usual login
            // error.
            override fun onFailure() {
                extension?.onLoginError()
            }
        })
    }

    /**
     * The form's submit takes the same route as login, blank check included.
     */
    override fun onSubmit(email: String, password: String) = login(email, password)

    /**
     * Opens the PlayerHD forgotten-password screen, the same one the video-account forms use.
     */
    override fun onPrimaryActionClick() {
        uiNavigator.showPlayerHdForgottenPasswordScreen()
    }

    override fun onSecondaryActionClick() {
        uiNavigator.showGarlavoManageSubscriptionScreen()
    }

    override fun showVideos() {
        uiNavigator.showVideosScreen()
    }

    /**
     * Once signed in, done leads to the subscription screen.
     */
    override fun done() {
        uiNavigator.showGarlavoSubscriptionScreen()
    }

    /**
     * clear() disposes a pending login so its callbacks don't reach a destroyed screen; the
     * container stays reusable.
     */
    override fun onDestroy() {
        disposables.clear()
    }
}
