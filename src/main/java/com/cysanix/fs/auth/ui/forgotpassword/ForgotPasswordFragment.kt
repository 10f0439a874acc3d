/*
 * Asks for an e-mail address twice and requests a password reset for it on the shared auth form
 * layout. Each change sends both texts to the view model, which enables or disables the button,
 * and leaving a field reports that field for its own error. The reset sends only the first field.
 * On success the parent AuthFragment moves to the success screen with the address, and on failure
 * a snackbar appears.
 */
package com.cysanix.fs.auth.ui.forgotpassword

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

class ForgotPasswordFragment : Fragment() {

    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, ForgotPasswordViewModelFactory(
            AuthHolder.getAuthRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), Tracker()
        )).get(ForgotPasswordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = AuthForm(view)
        val email = form.field(0, R.string.fanscore_auth_ui__email, AuthForm.EMAIL)
        val confirm = form.field(1, R.string.fanscore_auth_ui__confirm_email, AuthForm.EMAIL)
        // Only the first field goes to the request; the confirmation field is used for validation
        // alone.
        form.button(R.string.fanscore_auth_ui__reset_password) { viewModel.onResetPasswordButtonClicked(form.text(0)) }
        form.onChange { viewModel.validateInputs(form.text(0), form.text(1)) }
        email.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onEmailFocusChanged(form.text(0)) }
        confirm.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onConfirmEmailFocusChanged(form.text(1)) }
        // Starts disabled until inputsValid reports true.
        form.button.disableButton()

        viewModel.inputsValid.observe(viewLifecycleOwner, Observer { if (it) form.button.enableButton() else form.button.disableButton() })
        viewModel.showEmailError.observe(viewLifecycleOwner, Observer { email.error = if (it) getString(R.string.fanscore_auth_ui__email) else null })
        // Each field's error message is that field's own label string; false clears it.
        viewModel.showConfirmEmailError.observe(viewLifecycleOwner, Observer { confirm.error = if (it) getString(R.string.fanscore_auth_ui__confirm_email) else null })
        // The address passed on is read from the field when success arrives, not the one captured
        // when the request was sent.
        viewModel.resetPasswordSuccess.observe(viewLifecycleOwner, Observer {
            (parentFragment as AuthFragment).navigateToForgotPasswordSuccess(form.text(0))
        })
        viewModel.resetPasswordError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__register_account_registration_error, Snackbar.LENGTH_LONG))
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
