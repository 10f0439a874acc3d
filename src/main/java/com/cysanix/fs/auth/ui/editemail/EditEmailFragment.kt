/*
 * Shows the change e-mail page in the shared form: a new address and the current password. Input,
 * focus and click events go to EditEmailViewModel, which is built on AuthHolder's single
 * AuthRepository. Its LiveData outputs set the button state and field errors; success closes the
 * parent AuthFragment's flow and failure shows a snackbar. The parent must be an AuthFragment for
 * the cast on success.
 */
package com.cysanix.fs.auth.ui.editemail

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

class EditEmailFragment : Fragment() {

    private lateinit var viewModel: EditEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, EditEmailViewModelFactory(
            AuthHolder.getAuthRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), Tracker()
        )).get(EditEmailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = AuthForm(view)
        // Index 0 is the e-mail with the e-mail keyboard; index 1 is the masked password.
        val email = form.field(0, R.string.fanscore_auth_ui__email, AuthForm.EMAIL)
        val password = form.field(1, R.string.fanscore_auth_ui__current_password, AuthForm.PASSWORD)
        // Both fields are read when the button is tapped, not when they were last validated.
        form.button(R.string.fanscore_auth_ui__save) { viewModel.updateEmail(form.text(0), form.text(1)) }
        // Any text change rechecks both fields, keeping the button in step with them.
        form.onChange { viewModel.validateInputs(form.text(0), form.text(1)) }
        // Field errors appear only after a field loses focus.
        email.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onEmailFocusChanged(form.text(0)) }
        password.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onPasswordFocusChanged(form.text(1)) }
        // The button starts disabled and stays so until inputsValid emits true.
        form.button.disableButton()

        viewModel.inputsValid.observe(viewLifecycleOwner, Observer { if (it) form.button.enableButton() else form.button.disableButton() })
        // The error text reuses the field's own label string.
        viewModel.showEmailError.observe(viewLifecycleOwner, Observer { email.error = if (it) getString(R.string.fanscore_auth_ui__email) else null })
        viewModel.showPasswordError.observe(viewLifecycleOwner, Observer { password.error = if (it) getString(R.string.fanscore_auth_ui__password) else null })
        // Success finishes the whole auth activity with RESULT_OK.
        viewModel.updateEmailSuccess.observe(viewLifecycleOwner, Observer { (parentFragment as AuthFragment).finishFlow() })
        viewModel.updateEmailError.observe(viewLifecycleOwner, Observer {
            // A failure reuses the registration error message.
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__register_account_registration_error, Snackbar.LENGTH_LONG))
        })
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs only between onResume and onPause.
        viewModel.startTracking()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTracking()
    }
}
