/*
 * Gives ViewModelProvider a FanScorePrizesViewModel built on the prizes repository it holds.
 */
package com.cysanix.fs.settings.ui.prizes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.settings.data.prizes.PrizesRepository

internal class PrizesViewModelFactory(private val prizesRepository: PrizesRepository) : ViewModelProvider.Factory {
    /**
     * The requested class is never checked, so every request returns a FanScorePrizesViewModel
     * cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = FanScorePrizesViewModel(prizesRepository) as T
}
