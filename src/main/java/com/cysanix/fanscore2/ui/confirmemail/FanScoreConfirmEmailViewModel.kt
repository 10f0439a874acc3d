/*
 * Resends the verification email on ioScheduler and reports back on uiScheduler through
 * emailResendComplete. Success and error both post Unit, so the screen closes either way.
 */
package com.cysanix.fanscore2.ui.confirmemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import io.reactivex.Scheduler
import timber.log.Timber

class FanScoreConfirmEmailViewModel(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    /**
     * Carries no data, since only the emission itself matters.
     */
    val emailResendComplete: MutableLiveData<Unit> = MutableLiveData()

    fun onResendEmailClicked() {
        authRepository.resendVerificationEmail()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                emailResendComplete.value = Unit
            }, {
                // The failure is only logged and is then signalled the same way as success.
                Timber.e(it, "Error resending email verification")
                emailResendComplete.value = Unit
            })
    }
}
