/*
 * Drives the profile edit screen from EditProfileViewModel. onCreate builds the view model with
 * the full-profile flag taken from the arguments. onViewCreated wires the widgets, observes the
 * view model's LiveData and then asks for the profile, whose arrival fills the form. Saving reads
 * every widget and passes the values to updateProfile, and losing focus on a name field triggers
 * that field's check. The avatar goes through the ImagePickerBaseFragment hooks: a tap opens the
 * picker, activity results are forwarded to AvatarPicker, and the base class's onSuccess or
 * onError callbacks receive the picked file or the failure.
 */
package com.cysanix.fs.auth.ui.editprofile

import android.app.DatePickerDialog
import android.Manifest
import android.content.Intent
import android.net.Uri
import com.belralin.icutils.utils.media.gallery.ImagePickerBaseFragment
import com.cysanix.fs.auth.ui.common.AvatarPicker
import java.io.File
import android.widget.ImageView
import com.cysanix.network.core.ICNetwork
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.R
import com.cysanix.fs.auth.ui.common.AddressFormView
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.auth.ui.common.genderOptions
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.profile.ProfileManager
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * The signed-in fan's profile: avatar, names and screen name, and with a full profile the date of birth,
 * gender and address; also the way to the e-mail and password screens and to sign out.
 */
class EditProfileFragment : ImagePickerBaseFragment() {

    private lateinit var viewModel: EditProfileViewModel

    /**
     * Built with this fragment when the fragment is constructed; it receives every activity result
     * forwarded below.
     */
    private val avatarPicker = AvatarPicker(this)

    /**
     * The permission list handed to the base picker class.
     */
    override val requiredPermissions = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * The base class takes its image result from AvatarPicker.pick().
     */
    override fun getImageResult() = avatarPicker.pick()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the same result goes to AvatarPicker; both see every request
        // code, not only the picker's.
        avatarPicker.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(e: Throwable?) {
        // view is null once the view is destroyed, and in that case the error is dropped without a
        // message.
        view?.let { InputValidator.showSnackbar(Snackbar.make(it, R.string.fanscore_auth_ui__avatar_error, Snackbar.LENGTH_LONG)) }
    }

    /**
     * Keeps the file in the view model for the next save and shows it at once through a file Uri;
     * requireView throws if this arrives after the view is gone.
     */
    override fun onSuccess(media: File) {
        viewModel.setAvatar(media)
        requireView().findViewById<ImageView>(R.id.edit_profile_avatar).setImageURI(Uri.fromFile(media))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing flag both mean the short profile (false).
        val factory = EditProfileViewModelFactory(
            AuthHolder.getAuthRepository(),
            ProfileManager.profileRepository,
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            NavigatorHolder.getNavigator(),
            arguments?.getBoolean(ARG_IS_FULL_PROFILE) ?: false
        )
        viewModel = ViewModelProviders.of(this, factory).get(EditProfileViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_edit_profile, container, false)

    /**
     * Returns a TextView's current text as a String; it is used for the screen name, which has no
     * local variable here.
     */
    private fun text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firstName = view.findViewById<EditText>(R.id.edit_profile_first_name)
        val lastName = view.findViewById<EditText>(R.id.edit_profile_last_name)
        val dob = view.findViewById<TextView>(R.id.edit_profile_dob)
        val gender = view.findViewById<Spinner>(R.id.edit_profile_gender)
        val address = view.findViewById<AddressFormView>(R.id.address_form)
        // The spinner lists the genderOptions keys in map order, and the same list is used later
        // to find the index of the loaded gender, so both must come from this one list.
        val genders = genderOptions.keys.toList()
        gender.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, genders)

        firstName.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) viewModel.onFirstNameFocusChanged(firstName.text.toString()) }
        lastName.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) viewModel.onLastNameFocusChanged(lastName.text.toString()) }
        // The picker opens on the view model's current birth date. The chosen day is formatted by
        // the view model into the dob text, and save sends that text as it is. DatePickerDialog
        // months are zero-based like Calendar.MONTH, so March arrives as 2.
        dob.setOnClickListener {
            val date = viewModel.currentBirthDate()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                dob.text = viewModel.getDobFormattedString(year, month, day)
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
        }
        // The picker opens only when hasPermissions returns true.
        view.findViewById<ImageView>(R.id.edit_profile_avatar).setOnClickListener { if (hasPermissions()) showImagePicker() }
        view.findViewById<Button>(R.id.edit_profile_save).setOnClickListener {
            InputValidator.hideKeyboard(it)
            // Sends the gender as an empty string when nothing is selected, and the date of birth
            // as the displayed text, in whatever format getDobFormattedString produced.
            viewModel.updateProfile(
                text(R.id.edit_profile_screen_name), firstName.text.toString(), lastName.text.toString(),
                dob.text.toString(), gender.selectedItem?.toString() ?: "",
                address.line1, address.line2, address.town, address.county, address.postcode, address.country
            )
        }
        view.findViewById<Button>(R.id.edit_profile_edit_email).setOnClickListener { viewModel.navigateToEditEmailScreen() }
        view.findViewById<Button>(R.id.edit_profile_edit_password).setOnClickListener { viewModel.navigateToEditPasswordScreen() }
        view.findViewById<Button>(R.id.edit_profile_sign_out).setOnClickListener { viewModel.signOut() }

        // Only true shows the full-profile block; false or null sets it to GONE, which also
        // removes its space.
        viewModel.shouldShowFullProfile.observe(viewLifecycleOwner, Observer {
            view.findViewById<View>(R.id.edit_profile_full).visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.populateForm.observe(viewLifecycleOwner, Observer { profile ->
            view.findViewById<EditText>(R.id.edit_profile_screen_name).setText(profile.screenName)
            firstName.setText(profile.firstName)
            // The avatar is loaded only when the profile has a URL; otherwise the image keeps what
            // it already shows.
            profile.avatarUrl?.let { ICNetwork.getImageLoader().load(it).into(view.findViewById<ImageView>(R.id.edit_profile_avatar)) }
            lastName.setText(profile.lastName)
            // Parses the server date with this pattern into a Calendar whose fields feed the same
            // formatter the picker uses, so a value such as "1990-03-15T00:00:00.000Z" reaches it
            // as 1990, 2, 15; a null result leaves the dob text unchanged.
            viewModel.getDateOfBirth(profile.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let {
                dob.text = viewModel.getDobFormattedString(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
            }
            // The gender comes from the view model rather than from the profile object, and only a
            // non-null value moves the spinner.
            viewModel.currentUiGender()?.let { gender.setSelection(genders.indexOf(it)) }
            address.setAddress(profile.addressLine1, profile.addressLine2, profile.town, profile.county, profile.postcode, profile.country)
        })
        // Only true shows the required message; false or null clears it.
        viewModel.showFirstNameError.observe(viewLifecycleOwner, Observer {
            firstName.error = if (it == true) getString(R.string.fanscore_auth_ui__required) else null
        })
        viewModel.showLastNameError.observe(viewLifecycleOwner, Observer {
            lastName.error = if (it == true) getString(R.string.fanscore_auth_ui__required) else null
        })
        viewModel.networkError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__register_account_registration_error, Snackbar.LENGTH_LONG))
        })
        viewModel.screennameAlreadyInUseError.observe(viewLifecycleOwner, Observer {
            InputValidator.showSnackbar(Snackbar.make(view, R.string.fanscore_auth_ui__screen_name_in_use, Snackbar.LENGTH_LONG))
        })
        viewModel.profileUpdateSuccess.observe(viewLifecycleOwner, Observer {
            Snackbar.make(view, R.string.fanscore_auth_ui__profile_saved, Snackbar.LENGTH_SHORT).show()
        })

        // Asks for the profile each time the view is created, after all the observers above are
        // attached.
        viewModel.getProfile()
    }

    companion object {
        private const val ARG_IS_FULL_PROFILE = "ARG_IS_FULL_PROFILE"

        /**
         * Keeps the flag in the arguments bundle so it is still there when the fragment is
         * recreated and onCreate reads it again.
         */
        fun newInstance(isFullProfile: Boolean) = EditProfileFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_IS_FULL_PROFILE, isFullProfile) }
        }
    }
}
