/*
 * Shows the address step of profile creation: an address form, a terms text with tappable links,
 * and a register button. A click on the button hides the keyboard and hands the six form values to
 * CreateProfileAddressViewModel, which runs the profile update off the main thread. The fragment
 * then reacts to the two LiveData signals it subscribes to in onCreate. On success it asks the
 * parent fragment to move on, and on failure it shows a long snackbar.
 */
package com.cysanix.fs.auth.ui.createprofile

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.cysanix.fs.auth.ui.AuthNavigation
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.profile.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_create_profile_address.*

class CreateProfileAddressFragment : Fragment() {

    // Built in onCreate through the factory, so it lives longer than any single view of this
    // fragment.
    private lateinit var viewModel: CreateProfileAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model and its observers are set up once, here: a view made again when the
        // page comes back from the back stack neither adds observers nor replays the last result.
        initViewModel()
        observeUpdateProfileSuccess()
        observeUpdateProfileError()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_profile_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The movement method makes the links in the HTML terms text respond to taps; setting the
        // text alone would show them but leave them inert.
        fanscore_sign_up_terms.movementMethod = LinkMovementMethod.getInstance()
        fanscore_sign_up_terms.text = Html.fromHtml(getString(R.string.fanscore_auth_ui__register_account_terms))
        // The button gets its enabled look as soon as the view exists; nothing here waits for the
        // form fields to be filled first.
        enableRegisterAccountButton()
    }

    private fun initViewModel() {
        val profileRepository = ProfileManager.profileRepository
        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()
        // The view model is scoped to this fragment, so the same instance comes back after a
        // rotation, and the factory is used only when none exists yet.
        viewModel = ViewModelProviders.of(
            this,
            CreateProfileAddressViewModelFactory(profileRepository, ioScheduler, uiScheduler)
        )[CreateProfileAddressViewModel::class.java]
    }

    private fun observeUpdateProfileError() {
        // With the fragment as owner, the event is delivered only while the fragment is at least
        // started.
        viewModel.updateProfileError.observe(this, Observer {
            showRegistrationError()
        })
    }

    private fun observeUpdateProfileSuccess() {
        // This needs a parent fragment that implements AuthNavigation; a missing parent, or a
        // parent of another type, throws here.
        viewModel.updateProfileSuccess.observe(this, Observer {
            (parentFragment as AuthNavigation).navigateAfterProfileUpdate()
        })
    }

    private fun showRegistrationError() {
        // If the view is already gone when the failure arrives, no snackbar is shown.
        view?.let {
            val snackbar = Snackbar.make(
                it,
                R.string.fanscore_auth_ui__register_account_registration_error,
                Snackbar.LENGTH_LONG
            )

            InputValidator.showSnackbar(snackbar)
        }
    }

    private fun enableRegisterAccountButton() {
        fanscore_sign_up_button.isEnabled = true
        fanscore_sign_up_button.setBackgroundResource(R.drawable.fanscore_auth_ui__button_background_enabled)
        fanscore_sign_up_button.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.fanscore_auth_ui__enabled_button_text_color
            )
        )
    }

    private fun setupClickListeners() {
        // Each click starts its own update request, so a second click before the first finishes
        // sends another one.
        fanscore_sign_up_button.setOnClickListener {
            InputValidator.hideKeyboard(it)
            // Values go in field order; only empty text is turned into null by the view model,
            // while blank text passes through as it is.
            viewModel.onNextButtonClicked(
                address_form.line1,
                address_form.line2,
                address_form.town,
                address_form.county,
                address_form.postcode,
                address_form.country
            )
        }
    }

    companion object {
        /**
         * It takes no arguments, so the fragment needs nothing from an arguments bundle.
         */
        fun newInstance(): CreateProfileAddressFragment {
            return CreateProfileAddressFragment()
        }
    }

}
