/*
 * Backs a profile-completion screen whose views report typed names to validation and focus
 * callbacks, which publish booleans through LiveData. A sign-up click sends the names, plus any
 * image stored earlier by setAvatar, to the profile repository. The request runs on the io
 * scheduler and reports its outcome on the ui scheduler through one of three signals: success,
 * username taken or generic error. Its subscription is added to compositeDisposable.
 */
package com.cysanix.fs.auth.ui.createprofile

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException
import java.io.File

class CreateProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker,
    private val isFullProfile: Boolean) : DisposingViewModel() {

    /**
     * Holds the latest value passed to setAvatar; while it stays null, the update carries no
     * avatar.
     */
    private var avatarImage: File? = null

    val inputsValid = MutableLiveData<Boolean>()

    val showFirstNameError = MutableLiveData<Boolean>()
    val showLastNameError = MutableLiveData<Boolean>()

    val updateUserError = MutableLiveData<Unit>()
    val updateUserSuccess = MutableLiveData<Unit>()

    val usernameAlreadyInUseError = MutableLiveData<Unit>()

    val pageIndicator = MutableLiveData<String>().apply {
        // For example, isFullProfile true shows "3 OF 3", otherwise "2 OF 2".
        value = if(isFullProfile) "3 OF 3" else "2 OF 2"
    }

    fun validateInputs(firstName: String, lastName: String) {
        // Both fields must be non-empty; a name of only spaces still counts as valid here.
        inputsValid.value = firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    fun startTracking() {
        tracker.startTracking(TRACK_CREATE_PROFILE_SCREEN)
    }

    fun stopTracking() {
        tracker.stopTracking()
    }

    fun setAvatar(resizedImage: File?) {
        avatarImage = resizedImage
    }

    fun onFirstNameFocusChanged(firstName: String) {
        showFirstNameError.value = firstName.isEmpty()
    }

    fun onLastNameFocusChanged(lastName: String) {
        showLastNameError.value = lastName.isEmpty()
    }

    fun onSignUpButtonClicked(screenName: String, firstName: String, lastName: String) {
        profileRepository.updateProfile(
            firstName.nullIfEmpty(),
            lastName = lastName.nullIfEmpty(),
            screenName = screenName.nullIfEmpty(),
            avatar = avatarImage
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { updateUserSuccess.setValue(Unit) },
                {
                    // A taken username gets its own signal; every other failure falls through to
                    // the generic error.
                    if (usernameAlreadyInUse(it)) {
                        usernameAlreadyInUseError.value = Unit
                    } else {
                        updateUserError.value = Unit
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    // A taken username is reported only through the text of the HTTP error body
    private fun usernameAlreadyInUse(thrown: Throwable): Boolean {
        // Failures that are not HTTP errors, or that have no error body, yield false.
        val actualHttpException = thrown as? HttpException
        return actualHttpException
            ?.response()
            ?.errorBody()
            ?.string()
            ?.contains("already in use") ?: false
    }

    companion object {
        /**
         * Screen name handed to the tracker when tracking starts.
         */
        const val TRACK_CREATE_PROFILE_SCREEN = "Complete FanScore Account"
    }
}
