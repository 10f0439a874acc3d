/*
 * Holds state for a password-change screen. Focus and input checks pass passwords through
 * InputValidator and post the results to LiveData. updatePassword runs the repository call on
 * ioScheduler and reports success or failure as Unit events on uiScheduler. Its subscriptions are
 * kept in disposables until the model is cleared.
 */
package com.cysanix.fs.auth.ui.editpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class EditPasswordViewModel(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker
) : ViewModel() {
    val inputsValid: MutableLiveData<Boolean> = MutableLiveData()
    val updatePasswordSuccess: MutableLiveData<Unit> = MutableLiveData()
    val updatePasswordError: MutableLiveData<Unit> = MutableLiveData()
    val showNewPasswordError: MutableLiveData<Boolean> = MutableLiveData()
    val showOldPasswordError: MutableLiveData<Boolean> = MutableLiveData()
    private val disposables = CompositeDisposable()

    fun onNewPasswordFocusChanged(password: String) {
        showNewPasswordError.value = !InputValidator.isValid(password)
    }

    fun onOldPasswordFocusChanged(password: String) {
        showOldPasswordError.value = !InputValidator.isValid(password)
    }

    fun validateInputs(
        oldPassword: String,
        newPassword: String
    ) {
        // Both passwords must pass; && short-circuits, so newPassword is not checked once
        // oldPassword fails.
        inputsValid.value = InputValidator.isValid(oldPassword) &&
                InputValidator.isValid(newPassword)
    }

    fun startTracking() {
        tracker.trackScreen(TRACK_CHANGE_PASSWORD_SCREEN)
    }

    fun stopTracking() {
        tracker.stopTracking()
    }

    fun updatePassword(
        oldPassword: String,
        newPassword: String
    ) {
        // Each call adds its own subscription; inputsValid is not consulted here.
        disposables.add(authRepository.updatePassword(oldPassword, newPassword)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                updatePasswordSuccess.value = Unit
            }, {
                updatePasswordError.value = Unit
            }))
    }

    override fun onCleared() {
        // clear() disposes pending requests so their callbacks no longer post to this model.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        const val TRACK_CHANGE_PASSWORD_SCREEN = "Change FanScore Password"
    }
}
