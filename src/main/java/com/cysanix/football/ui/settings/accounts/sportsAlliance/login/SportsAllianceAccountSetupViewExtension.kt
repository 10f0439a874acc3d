/*
 * Runs the account-linking screen: it wires the Google, LinkedIn and Facebook sign-in buttons,
 * passes each provider's result to the presenter held in eventsDelegate, and shows the progress
 * dialog and error snackbars that presenter asks for. The host must set fragment and binding
 * before onCreate, because both are lateinit and onCreate reads them at once. Activity results
 * must be forwarded to onActivityResult so that the Google result and the Facebook CallbackManager
 * receive their data. A finished login either runs loginCallback or posts ShowVideosEvent, which
 * this object itself listens for while resumed and turns into a showVideos call on the presenter.
 */
package com.cysanix.football.ui.settings.accounts.sportsAlliance.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.SignInButton
import com.google.android.material.snackbar.Snackbar
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener
import com.cysanix.rxbus.RxBus
import com.linkedin.platform.APIHelper
import com.linkedin.platform.LISessionManager
import com.linkedin.platform.errors.LIApiError
import com.linkedin.platform.errors.LIAuthError
import com.linkedin.platform.listeners.ApiListener
import com.linkedin.platform.listeners.ApiResponse
import com.linkedin.platform.listeners.AuthListener
import com.linkedin.platform.utils.Scope
import logging.errors.ErrorLog
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import uk.co.tribehive.fli.nottingham.R
import com.cysanix.football.databinding.FragmentSportsAllianceAccountSetupBinding

class SportsAllianceAccountSetupViewExtension(
    private val baseActivity: BaseActivity,
    private val baseContext: BaseContext,
    private val rxBus: RxBus,
    private val inputMethodManager: InputMethodManager
) :
    ExtraLifecycleDelegate,
    EventsDelegatingViewExtension<SportsAlliancePresenterContract>,
    SportsAllianceExtensionContract {

    /**
     * Set by the host before onCreate; it is used as the Facebook button's fragment, and reading
     * it unset throws.
     */
    lateinit var fragment: SportsAllianceAccountSetupFragment
    override var eventsDelegate: SportsAlliancePresenterContract? = null
    /**
     * Read in onCreate and by every snackbar and dialog method, so it must be assigned before any
     * of them runs.
     */
    lateinit var binding: FragmentSportsAllianceAccountSetupBinding
    /**
     * Holds only the latest progress dialog, so that onPause, onLoginComplete and onLoginError can
     * dismiss it.
     */
    private var dialog: Dialog? = null
    private var callbackManager: CallbackManager? = null
    private var profileTracker: ProfileTracker? = null
    private var firstName: String = ""
    private var lastName: String = ""
    private val disposables = CompositeDisposable()
    /**
     * When set, onLoginComplete runs this instead of posting ShowVideosEvent.
     */
    var loginCallback: (() -> Unit)? = null

    override fun onResume() {
        val title = baseActivity.getString(R.string.link_account_navigation_item)
        rxBus.post(ToolbarUpdate(title = title))

        // Errors are logged, and an error ends this subscription. It replaces the one from the
        // previous resume and is released with disposables in onDestroy.
        disposables.clear()
        rxBus.eventsOfType(ShowVideosEvent::class.java)
            .subscribe(
                {
                    // If no delegate is attached, the event is dropped without effect.
                    eventsDelegate?.showVideos()
                },
                {
                    ErrorLog.recordError(it)
                }
            )
            .addTo(disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewCompat.setNestedScrollingEnabled(binding.scrollView, false)
        // The same manager receives the Facebook button's registered callback and, through
        // onActivityResult, every result that is not a Google sign-in.
        callbackManager = CallbackManager.Factory.create()
        // The Facebook SDK's ProfileTracker starts tracking when constructed, so it stays active
        // until onDestroy calls stopTracking.
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(profileOld: Profile?, profileNew: Profile?) {
                firstName = profileNew?.firstName ?: ""
                lastName = profileNew?.lastName ?: ""
            }
        }
        binding.googleLoginButton.setSize(SignInButton.SIZE_WIDE)
        binding.googleLoginButton.setOnClickListener {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(baseActivity.googleApiClient)
            // The result comes back through the activity to onActivityResult, tagged with
            // RC_SIGN_IN.
            this.fragment.activity?.startActivityForResult(signInIntent, RC_SIGN_IN)
        }
        binding.linkedInLoginButton.setOnClickListener {
            // A successful auth goes on to fetch the profile; an auth error is only logged as a
            // warning, so the user sees no snackbar for it.
            LISessionManager.getInstance(baseContext)
                .init(
                    baseActivity,
                    Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS),
                    object : AuthListener {
                        override fun onAuthSuccess() {
                            getLinkedInProfile()
                        }

                        override fun onAuthError(error: LIAuthError) {
                            ErrorLog.recordWarning(error.toString())
                        }
                    },
                    true
                )
        }
        // The delegate must also implement AccountActionsListener, or this cast throws; a null
        // delegate binds null.
        binding.viewModel = eventsDelegate as AccountActionsListener?
        binding.facebookDummyLoginButton.setOnClickListener {
            // Each click builds and registers a fresh callback, then configures the real Facebook
            // button and clicks it in code, so the visible dummy button only triggers it.
            val loginCallback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    val graphResponse =
                        GraphRequest.newMeRequest(
                            AccessToken.getCurrentAccessToken(),
                            object : GraphRequest.GraphJSONObjectCallback {
                                override fun onCompleted(response: JSONObject?, graphResponse: GraphResponse?) {
                                    // Copied into a local so the null check holds for the call;
                                    // the delegate can change between the login result and this
                                    // callback.
                                    val delegate = eventsDelegate
                                    if (loginResult != null && delegate != null) {
                                        delegate.onFacebookLoginComplete(loginResult, response!!)
                                    } else {
                                        onFacebookLoginError()
                                    }
                                }
                            }
                        )
                    val parameters = Bundle()
                    // Asks the Graph "me" request for these profile fields, which the presenter
                    // receives as the JSON response.
                    parameters.putString("fields", "email,first_name,last_name,id,name")
                    graphResponse.parameters = parameters
                    graphResponse.executeAsync()
                }

                override fun onCancel() {
                    ErrorLog.recordMessage("Login with Facebook cancelled")
                }

                override fun onError(exception: FacebookException?) {
                    onFacebookLoginError()
                }
            }
            binding.facebookLoginButton.registerCallback(callbackManager, loginCallback)
            binding.facebookLoginButton.setFragment(fragment)
            binding.facebookLoginButton.setReadPermissions("email")
            binding.facebookLoginButton.performClick()
        }
        // The label reads "logout" only when a current token exists and its token string is null
        // or empty; with no current token at all, the login label is shown.
        if (AccessToken.getCurrentAccessToken() != null && AccessToken.getCurrentAccessToken().token.isNullOrEmpty()) {
            binding.facebookDummyLoginButton.text =
                binding.facebookDummyLoginButton.context.getString(R.string.facebook_logout)
        } else {
            binding.facebookDummyLoginButton.text =
                binding.facebookDummyLoginButton.context.getString(R.string.facebook_login)
        }
    }

    /**
     * Fetches the signed-in member's id, name and email; a null result or a missing delegate is
     * treated like an API error and shows the LinkedIn error snackbar.
     */
    private fun getLinkedInProfile() {
        APIHelper.getInstance(baseContext)
            .getRequest(
                baseContext,
                "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,email-address)",
                object : ApiListener {
                    override fun onApiSuccess(result: ApiResponse?) {
                        val delegate = eventsDelegate
                        if (result != null && delegate != null) {
                            delegate.onLinkedInLoginComplete(result)
                        } else {
                            onLinkedInLoginError()
                        }
                    }

                    override fun onApiError(error: LIApiError?) {
                        onLinkedInLoginError()
                    }
                }
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super<ExtraLifecycleDelegate>.onActivityResult(requestCode, resultCode, data)
        // Only RC_SIGN_IN with non-null data is a Google result; anything else, including
        // RC_SIGN_IN with null data, goes to the Facebook callback manager.
        if (requestCode == RC_SIGN_IN && data != null) {
            val result: GoogleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            eventsDelegate?.onGoogleLoginComplete(result)
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Dismisses any open progress dialog so it does not outlive the visible screen.
     */
    override fun onPause() {
        this.dialog?.dismiss()
    }

    /**
     * Hides the keyboard from the password field, then stores the new dialog so later calls can
     * dismiss it.
     */
    override fun onLoading() {
        inputMethodManager.hideSoftInputFromWindow(binding.passwordField.windowToken, 0)
        this.dialog = Dialog(baseActivity).apply {
            setTitle(R.string.dialog_please_wait_title)
            show()
        }
    }

    override fun onLoginComplete() {
        dialog?.dismiss()
        // invoke returns Unit when a callback is set and null only when loginCallback is null, so
        // the event is posted only when no callback is set.
        if (loginCallback?.invoke() == null) {
            rxBus.post(ShowVideosEvent())
        }
    }

    /**
     * Shared failure path: it closes the progress dialog and shows the generic login error;
     * onFacebookLoginError and onGoogleLoginError both end here.
     */
    override fun onLoginError() {
        dialog?.dismiss()
        Snackbar
            .make(binding.root, R.string.playerhd_link_account_login_error, Snackbar.LENGTH_LONG)
            .setActionTextColor(-1)
            .show()
    }

    /**
     * Shows the empty-field error without touching the progress dialog.
     */
    override fun onEmptyField() {
        Snackbar
            .make(binding.root, R.string.account_setup_empty_field_error, Snackbar.LENGTH_LONG)
            .setActionTextColor(-1)
            .show()
    }

    fun onFacebookLoginError() {
        onLoginError()
    }

    override fun onGoogleLoginError() {
        onLoginError()
    }

    /**
     * Unlike onLoginError, this leaves any progress dialog open and shows a LinkedIn-specific
     * message.
     */
    override fun onLinkedInLoginError() {
        Snackbar
            .make(binding.root, R.string.error_linked_in_sign_in, Snackbar.LENGTH_LONG)
            .setActionTextColor(-1)
            .show()
    }

    override fun onFacebookAccountNoEmail() {
        Snackbar
            .make(binding.root, R.string.error_facebook_no_email, Snackbar.LENGTH_LONG)
            .setActionTextColor(-1)
            .show()
    }

    /**
     * Disposing the composite releases the ShowVideosEvent subscription for good; the profile
     * tracker is stopped here as well.
     */
    override fun onDestroy() {
        super<EventsDelegatingViewExtension>.onDestroy()
        disposables.dispose()
        profileTracker?.stopTracking()
    }

    companion object {
        /**
         * Request code that onActivityResult uses to tell a Google sign-in result apart from
         * Facebook results.
         */
        const val RC_SIGN_IN = 20221
    }
}
