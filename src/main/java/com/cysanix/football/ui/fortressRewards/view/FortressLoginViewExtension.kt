/*
 * Defines the two interfaces between the Fortress login form and its presenter, and the extension
 * that drives the form. The button's click calls FortressLoginListener.login, and the presenter
 * reports a refusal back through FortressLoginViewExtensionContract.loginError. The binding and
 * presenter must be attached before onCreate, because the click listener is set only there. On
 * each resume, the extension posts the rewards title to the toolbar over RxBus.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.content.SharedPreferences
import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.databinding.FragmentFortressLoginBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.rxbus.RxBus
import com.google.android.material.snackbar.Snackbar
import uk.co.tribehive.fli.nottingham.R

/**
 * What FortressLoginPresenter tells its view: refused sign-in.
 */
interface FortressLoginViewExtensionContract {
    /**
     * Called both for a refused login and for a failed request.
     */
    fun loginError()
}

/**
 * The Fortress sign-in form: the button hands the fan id (the e-mail field) and password to the
 * presenter.
 */
class FortressLoginViewExtension(
    private val activity: BaseActivity,
    private val context: BaseContext,
    private val rxBus: RxBus,
    private val uiNavigator: UINavigator,
    private val sharedPreferences: SharedPreferences,
    private val trackingService: TrackingService
) : ViewExtension, FortressLoginViewExtensionContract {

    /**
     * While this is null, a click on the button does nothing.
     */
    private var presenter: FortressLoginListener? = null
    private var binding: FragmentFortressLoginBinding? = null

    fun attachPresenter(presenter: FortressLoginListener) {
        this.presenter = presenter
    }

    fun attachBinding(binding: FragmentFortressLoginBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the binding is attached after onCreate, the button never gets a listener.
        binding?.let { form ->
            form.loginButton.setOnClickListener {
                // Only the fan id is trimmed, so " 12345 " is sent as "12345". The password goes
                // through unchanged, spaces included.
                presenter?.login(form.emailField.text.toString().trim(), form.passwordField.text.toString())
            }
        }
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.fortress_rewards_screen_title)))
    }

    override fun loginError() {
        // Without an attached binding, no message appears.
        binding?.root?.let { Snackbar.make(it, R.string.fortress_login_error, Snackbar.LENGTH_SHORT).show() }
    }
}

/**
 * The sign-in action of the Fortress login presenter.
 */
interface FortressLoginListener {
    fun login(fanId: String, password: String)
}
