/*
 * Builds ICAuthLoginBottomSheetViewModel with the io and ui schedulers it was given.
 */
package com.cysanix.auth.ui.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Scheduler

class ICAuthLoginBottomSheetViewModelFactory(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * Every modelClass gets the bottom-sheet view model; the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ICAuthLoginBottomSheetViewModel(ioScheduler, uiScheduler) as T
}
