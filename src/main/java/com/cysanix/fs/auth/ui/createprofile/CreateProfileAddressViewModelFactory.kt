/*
 * Lets ViewModelProviders build CreateProfileAddressViewModel with the repository and the two
 * schedulers supplied by the fragment.
 */
package com.cysanix.fs.auth.ui.createprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.profile.data.ProfileRepository
import io.reactivex.Scheduler

class CreateProfileAddressViewModelFactory(
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so the cast is correct only when CreateProfileAddressViewModel is the
     * class requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CreateProfileAddressViewModel(profileRepository, ioScheduler, uiScheduler) as T
}
