/*
 * Holds the forgot-password form state. Focus callbacks and validateInputs push email validity
 * into LiveData for the view to observe. The reset button runs authRepository.resetPassword on
 * ioScheduler and delivers success or error as Unit events on uiScheduler. Subscriptions collect
 * in a CompositeDisposable that onCleared empties, which drops any pending result. startTracking
 * and stopTracking pass screen tracking to the Tracker.
 */
package com.cysanix.fs.auth.ui.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.ui.common.InputValidator
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class ForgotPasswordViewModel(private val authRepository: AuthRepository, private val ioScheduler: Scheduler,
                                       private val uiScheduler: Scheduler,
                                       private val tracker: Tracker
) : ViewModel() {

	val resetPasswordSuccess = MutableLiveData<Unit>()
	val showConfirmEmailError = MutableLiveData<Boolean>()
	val showEmailError = MutableLiveData<Boolean>()
	val inputsValid = MutableLiveData<Boolean>()
	val resetPasswordError = MutableLiveData<Unit>()

	private val disposables = CompositeDisposable()

	fun onEmailFocusChanged(email: String) {
		showEmailError.value =
			!InputValidator.isValidEmail(email)
	}

	fun onConfirmEmailFocusChanged(confirmEmail: String) {
		showConfirmEmailError.value =
			!InputValidator.isValidEmail(confirmEmail)
	}

	fun startTracking() {
		tracker.trackScreen(TRACK_FORGOT_PASSWORD_SCREEN)
	}

	fun stopTracking() {
		tracker.stop()
	}

	fun validateInputs(email: String, confirmEmail: String) {
		inputsValid.value =
				InputValidator.isValidEmail(
						email
					) &&
				InputValidator.isValidEmail(
					confirmEmail
				) && email == confirmEmail
	}

	fun onResetPasswordButtonClicked(email: String) {

		// Each click adds another subscription, and earlier requests are not cancelled.
		disposables.add(authRepository.resetPassword(email)
			.subscribeOn(ioScheduler)
			.observeOn(uiScheduler)
			.subscribe(
				{
					// setValue must run on the main thread, so this relies on uiScheduler being
					// that thread.
					resetPasswordSuccess.value = Unit
				},
				{
					resetPasswordError.value = Unit
				}
			))
	}

	override fun onCleared() {
		// Disposing here stops a late reset result from writing to this cleared model.
		disposables.clear()
		super.onCleared()
	}

	companion object {
		const val TRACK_FORGOT_PASSWORD_SCREEN = "FanScore Forgotten Password"
	}
}
