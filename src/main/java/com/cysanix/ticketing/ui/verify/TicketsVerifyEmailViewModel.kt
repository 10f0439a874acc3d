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

    var emailValid = MutableLiveData<Boolean>()
    var verificationEmailSent = MutableLiveData<Boolean>()

    /**
     * On success emailValid holds the verified flag read after the refresh. On failure it holds
     * null, so observers can tell an error apart from an unverified email.
     */
    fun refreshFanScoreToken() {
        authRepository.refreshAccessToken()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                emailValid.b(authRepository.isEmailVerified())
            }, {
                ErrorLog.log(it, "Error refreshing FanScore token")
                emailValid.b(null)
            })
    }

    fun resendVerificationEmail() {
        authRepository.resendVerificationEmail()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                verificationEmailSent.b(true)
            }, {
                ErrorLog.log(it, "Error refreshing FanScore token")
                // An account that is already verified counts as a valid email
                if (it is HttpException && it.response()?.errorBody()?.string()?.contains("User account already verified") == true) {
                    emailValid.b(true)
                } else {
                    verificationEmailSent.b(false)
                }
            })
    }
}
