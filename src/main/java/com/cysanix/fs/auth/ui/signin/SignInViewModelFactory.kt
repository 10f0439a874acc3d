/*
 * Lets ViewModelProvider build a SignInViewModel from the given repository, schedulers and
 * tracker; whatever modelClass is requested, it returns a new SignInViewModel cast to T.
 */
package com.cysanix.fs.auth.ui.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler

class SignInViewModelFactory(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SignInViewModel(authRepository, ioScheduler, uiScheduler, tracker) as T
}
