/*
 * Supplies RegisterAccountViewModel to ViewModelProvider, holding the repositories, schedulers,
 * tracker and full-profile flag that the ViewModel needs, which a no-argument constructor could
 * not provide.
 */
package com.cysanix.fs.auth.ui.reigsteraccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler

class RegisterAccountViewModelFactory(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker,
    private val isFullProfile: Boolean
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new RegisterAccountViewModel from the stored values and casts it to T,
     * whatever modelClass is passed.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RegisterAccountViewModel(
            authRepository,
            profileRepository,
            ioScheduler,
            uiScheduler,
            tracker,
            isFullProfile
        ) as T
    }
}
