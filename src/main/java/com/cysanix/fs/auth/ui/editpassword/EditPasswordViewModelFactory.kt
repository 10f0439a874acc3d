/*
 * Builds EditPasswordViewModel from the given repository, schedulers and tracker when
 * ViewModelProvider asks for one.
 */
package com.cysanix.fs.auth.ui.editpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler

@Suppress("UNCHECKED_CAST")
class EditPasswordViewModelFactory(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: Tracker
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so the cast to T is valid only when EditPasswordViewModel is
     * requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return EditPasswordViewModel(
            authRepository,
            ioScheduler,
            uiScheduler,
            tracker
        ) as T
    }
}
