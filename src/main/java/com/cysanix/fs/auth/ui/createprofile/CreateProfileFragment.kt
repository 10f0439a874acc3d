package com.cysanix.fs.auth.ui.createprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.auth.ui.common.AuthForm
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.common.ui.disableButton
import com.cysanix.fs.common.ui.enableButton
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.tracker.Tracker
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The last sign-up page: screen name and names.
 */
class CreateProfileFragment : Fragment() {

    private lateinit var viewModel: CreateProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, CreateProfileViewModelFactory(
            ProfileManager.profileRepository, Schedulers.io(), AndroidSchedulers.mainThread(), Tracker(),
            (parentFragment as AuthFragment).isFullProfile
        )).get(CreateProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = AuthForm(view)
        form.field(0, R.string.fanscore_auth_ui__screen_name)
        val first = form.field(1, R.string.fanscore_auth_ui__first_name)
        val last = form.field(2, R.string.fanscore_auth_ui__last_name)
        form.button(R.string.fanscore_auth_ui__sign_up) { viewModel.onSignUpButtonClicked(form.text(0), form.text(1), form.text(2)) }
        form.onChange { viewModel.validateInputs(form.text(1), form.text(2)) }
        first.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onFirstNameFocusChanged(form.text(1)) }
        last.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onLastNameFocusChanged(form.text(2)) }
        form.button.disableButton()

        viewModel.pageIndicator.observe(viewLifecycleOwner, Observer { form.page(it) })
        viewModel.inputsValid.observe(viewLifecycleOwner, Observer { if (it) form.button.enableButton() else form.button.disableButton() })
        viewModel.showFirstNameError.observe(viewLifecycleOwner, Observer { first.error = if (it) getString(R.string.fanscore_auth_ui__required) else null })
        viewModel.showLastNameError.observe(viewLifecycleOwner, Observer { last.error = if (it) getString(R.string.fanscore_auth_ui__required) else null })
        viewModel.updateUserSuccess.observe(viewLifecycleOwner, Observer { (parentFragment as AuthFragment).finishFlow() })
        viewModel.updateUserError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__register_account_registration_error, Snackbar.LENGTH_LONG))
        })
        viewModel.usernameAlreadyInUseError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__screen_name_in_use, Snackbar.LENGTH_LONG))
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.startTracking()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTracking()
    }
}
