/*
 * Holds the state of the account-registration screen as LiveData that a view observes and drives
 * through the public methods. Registering runs authRepository on the io scheduler and delivers the
 * result on the ui scheduler. On success, the full-profile flow first sends the chosen date of
 * birth and gender to profileRepository, and every flow then ends with a navigation event. The
 * date of birth and gender must be picked before registering, or they are not sent. Failures
 * become either a list of existing accounts or a generic error signal, and all subscriptions share
 * one CompositeDisposable that is cleared along with the ViewModel.
 */
package com.cysanix.fs.auth.ui.reigsteraccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.toFormattedString
import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.data.exception.AccountAlreadyExistsException
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.auth.ui.common.genderOptions
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.tracker.Tracker
import timber.log.Timber
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

class RegisterAccountViewModel(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val screenTracker: Tracker,
    private val isFullProfile: Boolean
) : ViewModel() {

    /**
     * Set only by onDobSelected, so it stays null until a date is picked, and updateProfile then
     * sends a null dob.
     */
    var dobDate: Calendar? = null
    val showEmailError = MutableLiveData<Boolean>()
    val showPasswordError = MutableLiveData<Boolean>()
    val inputsValid = MutableLiveData<Boolean>()
    val showFullProfile = MutableLiveData<Boolean>()
    val navigation = MutableLiveData<UIEvent<RegisterAccountNavEvent>>()
    val registerAccountError = MutableLiveData<Unit>()
    /**
     * Filled from AccountAlreadyExistsException; any other registration failure goes to
     * registerAccountError instead.
     */
    val accountAlreadyExists = MutableLiveData<List<String>>()
    val dateOfBirth = MutableLiveData<DobViewState>()
    val gender = MutableLiveData<String>()
    val pageIndicator = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    init {
        // The full-profile flow has one extra page, so the indicator counts three steps instead of
        // two.
        pageIndicator.value = if (isFullProfile) "1 OF 3" else "1 OF 2"
        showFullProfile.value = isFullProfile
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending register or profile-update call so its callbacks no longer set
        // LiveData after the ViewModel is gone.
        disposables.clear()
    }

    fun onRegisterAccountButtonClicked(email: String, password: String) {
        disposables.add(
            authRepository.registerAccount(email, password)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    // updateProfile calls navigateToNextPage on both success and failure, so both
                    // branches end in navigation.
                    if (isFullProfile) {
                        updateProfile()
                    } else {
                        navigateToNextPage()
                    }
                }, {
                    if (it is AccountAlreadyExistsException) {
                        accountAlreadyExists.value = it.existingAccounts
                    } else {
                        registerAccountError.value = Unit
                    }
                })
        )
    }

    private fun navigateToNextPage() {
        // The address step follows only in the full-profile flow, which matches the three-page
        // count set in init.
        navigation.value = if (isFullProfile) {
            UIEvent(RegisterAccountNavEvent.CREATE_PROFILE_ADDRESS)
        } else {
            UIEvent(RegisterAccountNavEvent.CREATE_PROFILE)
        }
    }

    private fun updateProfile() {
        // The hour, minute and second fields are whatever the Calendar held when onDobSelected
        // ran, because set(year, month, day) leaves them unchanged.
        val dateOfBirth = dobDate?.time?.toFormattedString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // gender.value is the raw selection from onGenderSelected and is translated through
        // genderOptions only here.
        disposables.add(
            profileRepository.updateProfile(
                dob = dateOfBirth,
                gender = genderOptions[gender.value]
            )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                // A failed profile update is logged but does not block moving on
                .subscribe({ navigateToNextPage() }, {
                    Timber.e(it)
                    navigateToNextPage()
                })
        )
    }

    fun onEmailFocusChanged(email: String) {
        showEmailError.value = !InputValidator.isEmailValid(email)
    }

    fun onPasswordFocusChanged(password: String) {
        showPasswordError.value = !InputValidator.isPasswordValid(password)
    }

    fun validateInputs(email: String, password: String) {
        // Both checks must pass, and the focus handlers only toggle the individual error flags
        // without touching inputsValid.
        inputsValid.value = InputValidator.isEmailValid(email) && InputValidator.isPasswordValid(password)
    }

    fun startTracking() {
        screenTracker.startTracking("Create FanScore Account")
    }

    fun stopTracking() {
        screenTracker.stopTracking()
    }

    fun onDobSelected(year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        // Calendar months are zero-based, so (1990, 0, 15) means 15 January 1990, and the view
        // gets "1990", the full month name and "15".
        cal.set(year, month, day)
        dobDate = cal
        dateOfBirth.value = DobViewState(year.toString(), cal.time.toFormattedString("MMMM"), day.toString())
    }

    fun onGenderSelected(gender: String) {
        this.gender.value = gender
    }
}
