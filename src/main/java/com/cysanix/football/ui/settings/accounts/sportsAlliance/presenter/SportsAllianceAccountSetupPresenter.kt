/*
 * Each sign-in path first checks its own input and reports a specific error on the extension. It
 * then passes a request to link, which shows loading, reports success or the caller's error, and
 * keeps the subscription until onDestroy. The screen and the extension are set after construction,
 * and every call on them is null-safe, so events that arrive before they are set update nothing on
 * screen.
 */
package com.cysanix.football.ui.settings.accounts.sportsAlliance.presenter

import android.os.Bundle
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.social.SocialLoginResponse
import com.cysanix.football.BaseContext
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.videos.LiveRepo
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceExtensionContract
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAlliancePresenterContract
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.linkedin.platform.listeners.ApiResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.json.JSONObject
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * Links the Sports Alliance account through the sign-in library: by e-mail and password (an empty
 * field is refused before any request), or by the Facebook, Google or LinkedIn profile's e-mail.
 * A linked account shows the videos when the screen was opened for them, else the accounts.
 */
class SportsAllianceAccountSetupPresenter(
    private val context: BaseContext,
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator,
    private val loginRepo: SportsAllianceLoginRepo,
    private val schedulers: IRx2Schedulers,
    private val liveRepo: LiveRepo?
) : BasePresenter<AccountSetupScreenContract>(), SportsAlliancePresenterContract, AccountActionsListener {

    /**
     * The concrete fragment is kept so that showVideos can read openVideos; setScreen also makes
     * it the base view.
     */
    private var screen: SportsAllianceAccountSetupFragment? = null
    private var extension: SportsAllianceExtensionContract? = null
    /**
     * Holds every pending login; onDestroy clears it.
     */
    private val disposables = CompositeDisposable()

    fun setScreen(screen: SportsAllianceAccountSetupFragment) {
        this.screen = screen
        view = screen
    }

    fun setExtension(extension: SportsAllianceExtensionContract) {
        this.extension = extension
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Sports Alliance Account Setup"))
    }

    override fun onSubmit(email: String, password: String) {
        if (email.isBlank() || password.isBlank()) {
            extension?.onEmptyField()
            return
        }
        link(loginRepo.login(email.trim(), password)) { extension?.onLoginError() }
    }

    /**
     * Opens the forgot-password page from a string resource in the web view.
     */
    override fun onPrimaryActionClick() {
        uiNavigator.showWebView(context.getString(R.string.auth_ui_forgot_your_password_link))
    }

    /**
     * Opens the create-account page in the web view.
     */
    override fun onSecondaryActionClick() {
        uiNavigator.showWebView(context.getString(R.string.sports_alliance_create_account_url))
    }

    /**
     * A failed result or a missing account ends here with the Google error. The account's e-mail
     * also fills the slot where the Facebook path puts the profile id.
     */
    override fun onGoogleLoginComplete(result: GoogleSignInResult) {
        val account = result.signInAccount
        if (!result.isSuccess || account == null) {
            extension?.onGoogleLoginError()
            return
        }
        val email = account.email
        social(SocialLoginResponse("", "", email, ICAuthSocialProvider.GOOGLE, email, "")) {
            extension?.onGoogleLoginError()
        }
    }

    /**
     * optString yields an empty string when the key is missing, so a profile without an e-mail
     * stops here with its own message. A failed request reports the general login error.
     */
    override fun onFacebookLoginComplete(loginResult: LoginResult, profile: JSONObject) {
        val email = profile.optString("email")
        if (email.isEmpty()) {
            extension?.onFacebookAccountNoEmail()
            return
        }
        social(SocialLoginResponse(profile.optString("first_name"), profile.optString("last_name"), email,
            ICAuthSocialProvider.FACEBOOK, profile.optString("id"), loginResult.accessToken?.token ?: "")) {
            extension?.onLoginError()
        }
    }

    /**
     * Missing response data and a missing e-mail both end in the LinkedIn error, both before the
     * request and when the request fails.
     */
    override fun onLinkedInLoginComplete(response: ApiResponse) {
        val profile = response.responseDataAsJson
        val email = profile?.optString("emailAddress").orEmpty()
        if (profile == null || email.isEmpty()) {
            extension?.onLinkedInLoginError()
            return
        }
        social(SocialLoginResponse(profile.optString("firstName"), profile.optString("lastName"), email,
            ICAuthSocialProvider.LINKEDIN, profile.optString("id"), "")) { extension?.onLinkedInLoginError() }
    }

    /**
     * Only the social path subscribes on the io scheduler here; link then adds the ui observeOn.
     */
    private fun social(response: SocialLoginResponse, onError: () -> Unit) =
        link(loginRepo.login(response).subscribeOn(schedulers.io()), onError)

    /**
     * observeOn(ui) delivers the result on the UI thread, so the extension's callbacks can touch
     * views. doOnSubscribe shows loading as soon as the request is subscribed. Each caller chooses
     * the error message that follows the log line.
     */
    private fun link(login: Single<String>, onError: () -> Unit) {
        login.observeOn(schedulers.ui())
            .doOnSubscribe { extension?.onLoading() }
            .subscribe({ extension?.onLoginComplete() }, { error ->
                Timber.e(error, "Sports Alliance login failed")
                onError()
            })
            .addTo(disposables)
    }

    /**
     * A null screen counts as not opened for videos, so the user goes to the accounts screen.
     */
    override fun showVideos() {
        if (screen?.openVideos == true) {
            uiNavigator.showVideosScreen()
        } else {
            uiNavigator.showAccountsScreen()
        }
    }

    /**
     * clear disposes every pending login, so no callback reaches a destroyed view, and the
     * container stays usable.
     */
    override fun onDestroy() {
        disposables.clear()
    }
}
