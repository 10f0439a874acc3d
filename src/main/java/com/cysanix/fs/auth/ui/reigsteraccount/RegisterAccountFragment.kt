/*
 * Runs the sign-up step on the shared auth form. The e-mail and password fields feed validation on
 * every change and feed the sign-up request from the button. When the view model reports a full
 * profile, two links open a date picker and a gender list, and the choices come back through
 * LiveData to relabel those links. After registration, a navigation event tells the parent
 * AuthFragment to open the create-profile or the create-profile-address screen; errors show
 * snackbars.
 */
package com.cysanix.fs.auth.ui.reigsteraccount

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.AuthFragment
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.auth.ui.common.AuthForm
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.auth.ui.common.genderOptions
import com.cysanix.fs.common.ui.disableButton
import com.cysanix.fs.common.ui.enableButton
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.tracker.Tracker
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class RegisterAccountFragment : Fragment() {

    private lateinit var viewModel: RegisterAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads isFullProfile from the parent AuthFragment, so this fragment only works as a child
        // of one.
        viewModel = ViewModelProviders.of(this, RegisterAccountViewModelFactory(
            AuthHolder.getAuthRepository(), ProfileManager.profileRepository, Schedulers.io(),
            AndroidSchedulers.mainThread(), Tracker(), (parentFragment as AuthFragment).isFullProfile
        )).get(RegisterAccountViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_fanscore_auth_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = parentFragment as AuthFragment
        val form = AuthForm(view)
        form.field(0, R.string.fanscore_auth_ui__email, AuthForm.EMAIL)
        form.field(1, R.string.fanscore_auth_ui__password, AuthForm.PASSWORD)
        form.button(R.string.fanscore_auth_ui__sign_up) { viewModel.onRegisterAccountButtonClicked(form.text(0), form.text(1)) }
        form.onChange { viewModel.validateInputs(form.text(0), form.text(1)) }
        form.button.disableButton()
        // A false value returns early and leaves both links unset.
        viewModel.showFullProfile.observe(viewLifecycleOwner, Observer { full ->
            if (!full) return@Observer
            form.link(0, R.string.fanscore_auth_ui__date_of_birth) {
                val now = Calendar.getInstance()
                // The picker starts at the current year minus 18, with today's month and day; the
                // month is zero-based, as Calendar gives it.
                DatePickerDialog(requireContext(), { _, y, m, d -> viewModel.onDobSelected(y, m, d) },
                    now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
            }
            form.link(1, R.string.fanscore_auth_ui__gender) {
                // labels[i] maps the tapped row back to the genderOptions key shown in that row.
                val labels = genderOptions.keys.toTypedArray()
                AlertDialog.Builder(requireContext()).setItems(labels) { _, i -> viewModel.onGenderSelected(labels[i]) }.show()
            }
        })
        viewModel.dateOfBirth.observe(viewLifecycleOwner, Observer {
            // The date is written day first on the auth_form_link_1 button.
            view.findViewById<Button>(R.id.auth_form_link_1).text = "${it.day} ${it.month} ${it.year}"
        })
        viewModel.gender.observe(viewLifecycleOwner, Observer { view.findViewById<Button>(R.id.auth_form_link_2).text = it })
        viewModel.pageIndicator.observe(viewLifecycleOwner, Observer { form.page(it) })
        viewModel.inputsValid.observe(viewLifecycleOwner, Observer { if (it) form.button.enableButton() else form.button.disableButton() })
        // Each event's content picks the parent's next screen; the when covers both enum values.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            when (it.content) {
                RegisterAccountNavEvent.CREATE_PROFILE -> host.navigateToCreateProfile()
                RegisterAccountNavEvent.CREATE_PROFILE_ADDRESS -> host.navigateToCreateProfileAddress()
            }
        })
        viewModel.registerAccountError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__register_account_registration_error, Snackbar.LENGTH_LONG))
        })
        // The clients that already hold the account are joined with ", " into the message.
        viewModel.accountAlreadyExists.observe(viewLifecycleOwner, Observer { clients ->
            InputValidator.showSnackbar(Snackbar.make(view, getString(R.string.fanscore_auth_ui__account_exists, clients.joinToString()), Snackbar.LENGTH_LONG))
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
