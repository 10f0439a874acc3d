/*
 * Builds FanScoreConfirmEmailViewModel from the repository and schedulers it holds, because that
 * view model needs constructor arguments.
 */
package com.cysanix.fanscore2.ui.confirmemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import io.reactivex.Scheduler

class FanScoreConfirmEmailViewModelFactory(
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast is unchecked because this view model is returned for any modelClass.
        @Suppress("UNCHECKED_CAST")
        return FanScoreConfirmEmailViewModel(
            authRepository,
            ioScheduler,
            uiScheduler
        ) as T
    }
}
