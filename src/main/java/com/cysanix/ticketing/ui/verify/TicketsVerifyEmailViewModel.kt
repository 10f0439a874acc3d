/*
 * Backs an email verification screen with two LiveData flags. Each method runs a repository call
 * on ioScheduler and writes its result on mainScheduler, so LiveData.value is set on the main
 * thread.
 */
package com.cysanix.ticketing.ui.verify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import logging.errors.ErrorLog
import io.reactivex.Scheduler
import retrofit2.HttpException

class TicketsVerifyEmailViewModel(
    val authRepository: AuthRepository,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
): ViewModel() {

    /**
     * True or false after a token refresh, null when the refresh fails, and also true when a
     * resend reports the account as already verified.
     */
    var emailValid = MutableLiveData<Boolean>()
    var verificationEmailSent = MutableLiveData<Boolean>()

    fun refreshFanScoreToken() {
        authRepository.refreshToken()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // Read only after the refresh has completed.
                emailValid.value = authRepository.isEmailVerified()
            }, {
                ErrorLog.log(it, "Error refreshing FanScore token")
                // Null lets observers tell a failed refresh apart from an unverified email.
                emailValid.value = null
            })
    }

    fun resendVerificationEmail() {
        authRepository.resendVerificationEmail()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                verificationEmailSent.value = true
            }, {
                ErrorLog.log(it, "Error refreshing FanScore token")
                // An account that is already verified counts as a valid email
                if (it is HttpException && it.response()?.errorBody()?.string()?.contains("User account already verified") == true) {
                    // On this path verificationEmailSent is left unchanged and only emailValid is
                    // updated.
                    emailValid.value = true
                } else {
                    verificationEmailSent.value = false
                }
            })
    }
}
