/*
 * Supplies CreateProfileViewModel to ViewModelProvider, passing along the dependencies and profile
 * flag given to this factory.
 */
package com.cysanix.fs.auth.ui.createprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler

class CreateProfileViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker,
    private val isFullProfile: Boolean
): ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked, so this unchecked cast returns CreateProfileViewModel for
        // whatever class is requested.
        return CreateProfileViewModel(profileRepository, ioScheduler, uiScheduler, tracker, isFullProfile) as T
    }
}
