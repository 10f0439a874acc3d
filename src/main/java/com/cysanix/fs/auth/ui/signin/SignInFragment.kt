/*
 * Signs a user in with e-mail and password on the shared auth form, with links to the parent
 * AuthFragment's forgot-password and sign-up screens. Any change revalidates both fields to toggle
 * the button. Leaving the e-mail field checks that field alone, and the button sends both texts.
 * On success the parent finishes the flow; a failure shows a snackbar with the server's first
 * message or a default text.
 */
package com.cysanix.fs.auth.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.auth.ui.common.AuthForm
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.common.ui.disableButton
import com.cysanix.fs.common.ui.enableButton
import com.cysanix.fs.tracker.Tracker
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignInFragment : Fragment() {

    private lateinit var viewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, SignInViewModelFactory(
            AuthHolder.getAuthRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), Tracker()
        )).get(SignInViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once and shared by all callbacks; a parent that is not an AuthFragment throws
        // here.
        val host = parentFragment as AuthFragment
        val form = AuthForm(view)
        val email = form.field(0, R.string.fanscore_auth_ui__email, AuthForm.EMAIL)
        // The password field gets no focus check, unlike the e-mail field.
        form.field(1, R.string.fanscore_auth_ui__password, AuthForm.PASSWORD)
        form.button(R.string.fanscore_auth_ui__sign_in) { viewModel.onSignInButtonClicked(form.text(0), form.text(1)) }
        form.link(0, R.string.fanscore_auth_ui__forgot_password) { host.navigateToForgotPassword() }
        form.link(1, R.string.fanscore_auth_ui__no_account) { host.navigateToSignUp() }
        form.onChange { viewModel.validateInputs(form.text(0), form.text(1)) }
        email.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onEmailFocusChanged(form.text(0)) }
        // Starts disabled until inputsValid reports true.
        form.button.disableButton()

        viewModel.inputsValid.observe(viewLifecycleOwner, Observer { if (it) form.button.enableButton() else form.button.disableButton() })
        viewModel.showEmailError.observe(viewLifecycleOwner, Observer {
            email.error = if (it) getString(R.string.fanscore_auth_ui__email) else null
        })
        viewModel.signInSuccess.observe(viewLifecycleOwner, Observer { host.finishFlow() })
        // Uses the first error in the list; an empty list falls back to the generic sign-in error
        // text.
        viewModel.signInError.observe(viewLifecycleOwner, Observer { errors ->
            val message = errors.firstOrNull() ?: getString(R.string.fanscore_auth_ui__sign_in_error)
            InputValidator.showSnackbar(Snackbar.make(view, message, Snackbar.LENGTH_LONG))
        })
        viewModel.showAccountLockedError.observe(viewLifecycleOwner, Observer {
            // A null message falls back to the same generic sign-in error text.
            InputValidator.showSnackbar(Snackbar.make(view, it ?: getString(R.string.fanscore_auth_ui__sign_in_error), Snackbar.LENGTH_LONG))
        })
    }

    /**
     * Tracking starts on each resume and stops on each pause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startTracking()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTracking()
    }
}
