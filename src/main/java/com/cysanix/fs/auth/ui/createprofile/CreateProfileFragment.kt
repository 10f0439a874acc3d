/*
 * Shows the sign-up profile page in the shared form: screen name, first name, last name and an
 * avatar link. Edits and focus loss go to CreateProfileViewModel, whose LiveData outputs drive the
 * button state, the name errors and the page indicator. Success closes the whole flow through the
 * parent AuthFragment, and failures show snackbars. The avatar comes through
 * ImagePickerBaseFragment, which calls getImageResult; AvatarPicker opens the gallery and
 * completes its Single from the activity result forwarded here. The parent must be an
 * AuthFragment, since parentFragment is cast to it.
 */
package com.cysanix.fs.auth.ui.createprofile

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.belralin.icutils.utils.media.gallery.ImagePickerBaseFragment
import com.cysanix.fs.auth.ui.common.AvatarPicker
import java.io.File
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * The last sign-up page: screen name, names and avatar.
 */
class CreateProfileFragment : ImagePickerBaseFragment() {

    private lateinit var viewModel: CreateProfileViewModel

    /**
     * Created with the fragment so it can receive the results forwarded from onActivityResult.
     */
    private val avatarPicker = AvatarPicker(this)

    /**
     * The permissions hasPermissions checks before the avatar picker opens.
     */
    override val requiredPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Each call starts a new gallery request and returns that request's Single.
     */
    override fun getImageResult() = avatarPicker.pick()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker ignores other request codes, so forwarding every result only completes the
        // avatar request.
        avatarPicker.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the avatar error snackbar only while the view still exists.
     */
    override fun onError(e: Throwable?) {
        view?.let { InputValidator.showSnackbar(Snackbar.make(it, R.string.fanscore_auth_ui__avatar_error, Snackbar.LENGTH_LONG)) }
    }

    /**
     * The relabelled button is the avatar link bound at index 0 in onViewCreated.
     */
    override fun onSuccess(media: File) {
        viewModel.setAvatar(media)
        requireView().findViewById<android.widget.Button>(R.id.auth_form_link_1).setText(R.string.fanscore_auth_ui__avatar_chosen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent's isFullProfile decides which flow the view model serves. The cast throws if
        // the parent is not an AuthFragment.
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
        // The fields are read at tap time: index 0 is the screen name, 1 the first name, 2 the
        // last name.
        form.button(R.string.fanscore_auth_ui__sign_up) { viewModel.onSignUpButtonClicked(form.text(0), form.text(1), form.text(2)) }
        // Only the two names are validated, so the screen name does not affect the button.
        form.onChange { viewModel.validateInputs(form.text(1), form.text(2)) }
        // The picker opens only when hasPermissions returns true.
        form.link(0, R.string.fanscore_auth_ui__choose_avatar) { if (hasPermissions()) showImagePicker() }
        // Name errors are checked when a field loses focus, not while the fan types.
        first.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onFirstNameFocusChanged(form.text(1)) }
        last.setOnFocusChangeListener { _, focus -> if (!focus) viewModel.onLastNameFocusChanged(form.text(2)) }
        // The button starts disabled and stays so until inputsValid emits true.
        form.button.disableButton()

        viewModel.pageIndicator.observe(viewLifecycleOwner, Observer { form.page(it) })
        viewModel.inputsValid.observe(viewLifecycleOwner, Observer { if (it) form.button.enableButton() else form.button.disableButton() })
        viewModel.showFirstNameError.observe(viewLifecycleOwner, Observer { first.error = if (it) getString(R.string.fanscore_auth_ui__required) else null })
        viewModel.showLastNameError.observe(viewLifecycleOwner, Observer { last.error = if (it) getString(R.string.fanscore_auth_ui__required) else null })
        // Any success value finishes the flow with RESULT_OK.
        viewModel.updateUserSuccess.observe(viewLifecycleOwner, Observer { (parentFragment as AuthFragment).finishFlow() })
        viewModel.updateUserError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__register_account_registration_error, Snackbar.LENGTH_LONG))
        })
        // A taken screen name gets its own message, separate from the general update error.
        viewModel.usernameAlreadyInUseError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__screen_name_in_use, Snackbar.LENGTH_LONG))
        })
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs only while the page is resumed; onPause stops it.
        viewModel.startTracking()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTracking()
    }
}
