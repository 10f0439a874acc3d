/*
 * Backs an email and password login dialog: it validates the fields, runs the login on the I/O
 * scheduler and publishes the outcome through LiveData on the UI scheduler. A login click checks
 * both fields first, and subscribes only when both pass. The Facebook and Google clicks just raise
 * flags for the view to act on.
 */
package com.cysanix.auth.ui.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.CustomActionData
import com.cysanix.auth.common.isValidEmail
import com.cysanix.auth.common.isValidPassword
import com.cysanix.auth.providers.ICAuthProvider

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class ICAuthLoginViewModel(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    private var loginDisposable: Disposable? = null

    var isEmailValid = false
    var isPasswordValid = false
    val showPassword = MutableLiveData<Boolean>()
    val loginAttempt = MutableLiveData<Boolean>()

    val loginToken = MutableLiveData<String?>()
    var customActionData: CustomActionData? = null

    val facebookLoginAttempt = MutableLiveData<Boolean>()
    val googleLoginAttempt = MutableLiveData<Boolean>()

    fun onEyeSelected(isSelected: Boolean) {
        // The value is the inverse of the eye state, so selecting the eye hides the password.
        showPassword.value = !isSelected
    }

    fun onLoginClicked(email: String, password: String, provider: ICAuthProvider) {
        validateInputs(email, password)
        if (isEmailValid && isPasswordValid) {
            login(email, password, provider)
        } else {
           // Invalid input reports a null token, just as a failed login does; the two validity
           // flags tell the view which field failed.
           loginToken.value = null
        }
    }

    fun onFacebookLoginClicked() {
        facebookLoginAttempt.value = true
    }

    fun onGoogleLoginClicked() {
        googleLoginAttempt.value = true
    }

    private fun validateInputs(email: String, password: String) {
        isEmailValid = email.isValidEmail()
        isPasswordValid = password.isValidPassword()
    }

    private fun login(email: String, password: String, provider: ICAuthProvider) {
        // Disposing the earlier subscription cancels any login still running, so only the latest
        // click's result reaches loginToken.
        loginDisposable?.dispose()
        loginDisposable = ICAuth.instance.login(email, password, provider)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                // Set when the login starts, and reset to false only on error, so it stays true
                // after a success.
                loginAttempt.value = true
            }.subscribe({
                loginToken.value = it.token
                // Kept with the token so the view can read it once the token arrives.
                customActionData = it.customActionData
            }) {
                loginAttempt.value = false
                loginToken.value = null
            }
    }

    override fun onCleared() {
        loginDisposable?.dispose()
        super.onCleared()
    }
}
