/*
 * Builds EditEmailViewModel for ViewModelProvider with its repository, schedulers and tracker
 * passed in, because the ViewModel has no no-argument constructor.
 */
package com.cysanix.fs.auth.ui.editemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.Scheduler

class EditEmailViewModelFactory(
        private val authRepository: AuthRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler,
        private val tracker: Tracker
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Every request returns a new EditEmailViewModel, whatever modelClass is, cast unchecked
        // to T.
        return EditEmailViewModel(
                authRepository,
                ioScheduler,
                uiScheduler,
                tracker
        ) as T
    }
}
