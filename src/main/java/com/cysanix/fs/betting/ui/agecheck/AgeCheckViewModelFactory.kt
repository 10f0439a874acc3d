/*
 * Builds AgeCheckViewModel instances for ViewModelProvider from the repository and tracker it was
 * given.
 */
package com.cysanix.fs.betting.ui.agecheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.tracker.Tracker

/**
 * Constructs AgeCheckViewModel objects with certain components.
 */
@Suppress("UNCHECKED_CAST")
class AgeCheckViewModelFactory(
    private val bettingRepository: BettingRepository,
    private val tracker: Tracker
) : ViewModelProvider.Factory {

    /**
     * The modelClass argument is ignored and the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AgeCheckViewModel(bettingRepository, tracker) as T
    }
}
