/*
 * Holds sign-in screen state as LiveData for the UI to observe. Field checks come from
 * InputValidator, and login runs on ioScheduler with results delivered on uiScheduler. A failure
 * is routed as bad credentials, a locked account, or a generic error. Subscriptions collect in
 * disposables and are cleared in onCleared.
 */
package com.cysanix.fs.auth.ui.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.data.exception.AccountLockedException
import com.cysanix.fs.auth.data.exception.BadCredentialsException
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class SignInViewModel(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker
) :
    ViewModel() {

    /**
     * An empty list marks a failure that is neither bad credentials nor a locked account.
     */
    val signInError = MutableLiveData<List<String>>()
    val signInSuccess = MutableLiveData<Unit>()
    /**
     * true means the error should be shown, because the validator result is negated.
     */
    val showEmailError = MutableLiveData<Boolean>()
    val showPasswordError = MutableLiveData<Boolean>()
    val showAccountLockedError = MutableLiveData<String>()
    val inputsValid = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    fun onEmailFocusChanged(email: String) {
        showEmailError.value = !InputValidator.isEmailValid(email)
    }

    fun onPasswordFocusChanged(password: String) {
        showPasswordError.value = !InputValidator.isPasswordValid(password)
    }

    fun onSignInButtonClicked(email: String, password: String) {
        // Each click adds a new subscription; earlier logins still in flight are not cancelled.
        disposables.add(authRepository.login(email, password)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                signInSuccess.value = Unit
            }, {
                // Checked in order; any other throwable falls through to the empty error list.
                if (it is BadCredentialsException) {
                    signInError.value = it.errors
                } else if (it is AccountLockedException) {
                    showAccountLockedError.value = it.reason
                } else {
                    signInError.value = listOf()
                }
            }))
    }

    override fun onCleared() {
        // Disposing here stops late login callbacks from setting LiveData after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    fun startTracking() {
        tracker.trackScreen("FanScore Sign In")
    }

    fun stopTracking() {
        tracker.stopTracking()
    }

    fun validateInputs(email: String, password: String) {
        // Both checks must pass; a valid email with an invalid password gives false.
        inputsValid.value = InputValidator.isEmailValid(email) && InputValidator.isPasswordValid(password)
    }
}
