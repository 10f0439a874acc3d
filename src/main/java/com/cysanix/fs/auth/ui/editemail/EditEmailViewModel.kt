/*
 * Backs an email-change screen by checking email and password through InputValidator and
 * publishing the results as LiveData flags. updateEmail runs the repository call and reports the
 * outcome as one-shot Unit events. Subscriptions collect in one CompositeDisposable that is
 * cleared with the ViewModel. The tracking calls forward to Tracker under a fixed screen name.
 */
package com.cysanix.fs.auth.ui.editemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class EditEmailViewModel(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker
) : ViewModel() {
    companion object {
        const val TRACK_CHANGE_EMAIL_SCREEN = "Change FanScore Email"
    }

    private val disposables = CompositeDisposable()

    val inputsValid = MutableLiveData<Boolean>()
    val showEmailError = MutableLiveData<Boolean>()
    val showPasswordError = MutableLiveData<Boolean>()
    val updateEmailError = MutableLiveData<Unit>()
    val updateEmailSuccess = MutableLiveData<Unit>()

    fun onEmailFocusChanged(email: String) {
        // True means the field is invalid, so the validator result is negated.
        showEmailError.value = !InputValidator.isEmailValid(email)
    }

    fun onPasswordFocusChanged(password: String) {
        showPasswordError.value = !InputValidator.isPasswordValid(password)
    }

    fun validateInputs(email: String, password: String) {
        // Both checks must pass, and && skips the password check once the email fails, so a bad
        // email gives false whatever the password is.
        val isValid = InputValidator.isEmailValid(email) && InputValidator.isPasswordValid(password)
        inputsValid.value = isValid
    }

    fun updateEmail(email: String, password: String) {
        // Work subscribes on ioScheduler and callbacks run on uiScheduler, so the LiveData setters
        // run there. Each call adds a new subscription without cancelling earlier ones.
        disposables.add(authRepository.updateEmail(email, password)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                        { updateEmailSuccess.value = Unit },
                        { updateEmailError.value = Unit }
                ))
    }

    fun startTracking() {
        tracker.startTracking(TRACK_CHANGE_EMAIL_SCREEN)
    }

    fun stopTracking() {
        tracker.stopTracking()
    }

    override fun onCleared() {
        // clear() disposes pending updates so no callback writes LiveData after clearing.
        disposables.clear()
        super.onCleared()
    }

}
