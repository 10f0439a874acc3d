/*
 * Backs an edit-profile screen: getProfile loads the profile on ioScheduler and publishes it
 * through populateForm, which the form and currentBirthDate then read. updateProfile turns the
 * form's text back into repository arguments, mapping the gender label to its code and the
 * displayed date into the server pattern. It then reports success, a screen-name clash or any
 * other failure through separate LiveData signals. selectedGender holds a gender code, set both by
 * the loaded profile and by onGenderSelected, and every Rx subscription is tracked in one
 * CompositeDisposable.
 */
package com.cysanix.fs.auth.ui.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.toFormattedString
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.ui.createprofile.nullIfEmpty
import com.cysanix.fs.auth.ui.common.genderOptions
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.Navigator
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.profile.domain.UserProfile
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class EditProfileViewModel(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val navigator: Navigator,
    private val isFullProfile: Boolean,
) : ViewModel() {
    val populateForm = MutableLiveData<UserProfile>()
    val networkError = MutableLiveData<Unit>()
    /**
     * True while the field holds an empty string; a field of only spaces does not count as empty.
     */
    val showFirstNameError = MutableLiveData<Boolean>()
    val showLastNameError = MutableLiveData<Boolean>()
    val profileUpdateSuccess = MutableLiveData<Unit>()
    val screennameAlreadyInUseError = MutableLiveData<Unit>()
    val shouldShowFullProfile = MutableLiveData<Boolean>()

    /**
     * Holds the subscriptions from getProfile and updateProfile so that onCleared can cancel them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until setAvatar is called, and whatever it holds is sent with every updateProfile
     * call.
     */
    private var avatarImage: File? = null

    /**
     * Holds a code such as "M", not a UI label; currentUiGender converts it back for display.
     */
    var selectedGender: String? = null

    init {
        shouldShowFullProfile.value = isFullProfile
    }

    override fun onCleared() {
        // Cancels pending requests so their callbacks no longer write to the LiveData fields.
        disposables.clear()
        super.onCleared()
    }

    fun getProfile() {
        disposables.add(
            profileRepository.getUserProfile()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { profile ->
                        selectedGender = profile.gender
                        populateForm.value = profile
                    },
                    {
                        networkError.value = Unit
                    }
                )
        )
    }

    fun updateProfile(
        screenName: String,
        firstName: String,
        lastName: String,
        dob: String,
        gender: String,
        line1: String,
        line2: String,
        town: String,
        county: String,
        postcode: String,
        country: String?
    ) {
        // The gender argument is a UI label, so a label missing from genderOptions sends null. A
        // date that fails to parse also sends null.
        disposables.add(
            profileRepository.updateProfile(
                firstName = firstName,
                lastName = lastName,
                screenName = screenName,
                dob = getDateOfBirth(dob, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                gender = genderOptions[gender],
                line1 = line1.nullIfEmpty(),
                line2 = line2.nullIfEmpty(),
                town = town.nullIfEmpty(),
                county = county.nullIfEmpty(),
                country = country?.nullIfEmpty(),
                postcode = postcode.nullIfEmpty(),
                avatar = avatarImage
            )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        profileUpdateSuccess.value = Unit
                    },
                    {
                        // The HTTP error body is checked for the "already in use" text, and every
                        // other failure is reported as a network error.
                        if (usernameAlreadyInUse(it)) {
                            screennameAlreadyInUseError.value = Unit
                        } else {
                            networkError.value = Unit
                        }
                    }
                )
        )
    }

    fun onFirstNameFocusChanged(firstName: String) {
        showFirstNameError.value = firstName.isEmpty()
    }

    fun onLastNameFocusChanged(lastName: String) {
        showLastNameError.value = lastName.isEmpty()
    }

    fun signOut() {
        authRepository.logout()
        // LOGOUT is sent before HOME, after the repository logout has already been called.
        navigator.navigate(NavigationEvent.LOGOUT)
        navigator.navigate(NavigationEvent.HOME)
    }

    fun setAvatar(resizedImage: File?) {
        avatarImage = resizedImage
    }

    fun navigateToEditEmailScreen() {
        navigator.navigate(NavigationEvent.EDIT_EMAIL)
    }

    fun navigateToEditPasswordScreen() {
        navigator.navigate(NavigationEvent.EDIT_PASSWORD)
    }

    fun onGenderSelected(gender: String) {
        // A label that is not in genderOptions stores null.
        selectedGender = genderOptions[gender]
    }

    // Maps a gender code back to the label shown in the UI
    fun currentUiGender(genderCode: String? = selectedGender): String? {
        // Codes in genderOptions are unique, so at most one entry matches, and an unknown or null
        // code returns null.
        return genderOptions
            .filter { it.value == genderCode }
            .keys.firstOrNull()
    }

    /**
     * Falls back to the current date when no profile has loaded, the profile has no date, or the
     * date fails to parse.
     */
    fun currentBirthDate(): Calendar =
        getDateOfBirth(populateForm.value?.dateOfBirth, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            ?: Calendar.getInstance()

    private fun usernameAlreadyInUse(it: Throwable): Boolean {
        if (it is HttpException) {
            if (it.response()?.errorBody()?.string()?.contains("already in use") == true) {
                return true
            }
        }

        return false
    }

    fun getDobFormattedString(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        pattern: String = "dd MMMM yyyy"
    ): String {
        val calendar = Calendar.getInstance()
        // The month is zero-based here, so (1990, 0, 5) is 5 January 1990, and the time of day is
        // left at the current time.
        calendar.set(year, month, dayOfMonth)

        return calendar.time.toFormattedString(pattern)
    }

    fun getDateOfBirth(dob: String?, inputPattern: String, outputPattern: String): String? {
        return dob?.let {
            // Parses with inputPattern and formats with outputPattern, returning null if the input
            // is null or the parse fails.
            getDateOfBirth(it, inputPattern)?.time?.toFormattedString(outputPattern)
        }
    }

    fun getDateOfBirth(dob: String?, pattern: String): Calendar? {
        return dob?.let {
            try {
                // Uses the default locale, so month names in "dd MMMM yyyy" must be in the
                // device's language.
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                // Reading the text in GMT places a date-only input at midnight GMT.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                val date = simpleDateFormat.parse(it)

                Calendar.getInstance().apply { time = date }
            } catch (e: ParseException) {
                Timber.e(e)
                null
            }
        }
    }
}
