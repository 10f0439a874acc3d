/*
 * Builds ICAuthLoginViewModel with the io and ui schedulers it was given.
 */
package com.cysanix.auth.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Scheduler

class ICAuthLoginViewModelFactory(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * Every modelClass gets an ICAuthLoginViewModel; the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ICAuthLoginViewModel(ioScheduler, uiScheduler) as T
}
