/*
 * Supplies ForgotPasswordViewModel to a ViewModelProvider with its repository, schedulers and
 * tracker, since the model has no no-arg constructor.
 */
package com.cysanix.fs.auth.ui.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler

internal class ForgotPasswordViewModelFactory(
	private val authRepository: AuthRepository,
	private val ioScheduler: Scheduler,
	private val uiScheduler: Scheduler,
	private val tracker: Tracker
) : ViewModelProvider.Factory {
	override fun <T : ViewModel?> create(modelClass: Class<T>): T {
		// modelClass is ignored; the unchecked cast assumes the provider requested
		// ForgotPasswordViewModel.
		return ForgotPasswordViewModel(authRepository, ioScheduler, uiScheduler, tracker) as T
	}
}
