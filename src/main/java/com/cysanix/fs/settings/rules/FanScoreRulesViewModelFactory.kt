/*
 * Gives ViewModelProvider a FanScoreRulesViewModel built on the one rules repository it holds.
 */
package com.cysanix.fs.settings.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.settings.data.rules.RulesRepository

class FanScoreRulesViewModelFactory(private val rulesRepository: RulesRepository) : ViewModelProvider.Factory {
    /**
     * The requested class is never checked, so every request returns a FanScoreRulesViewModel cast
     * to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = FanScoreRulesViewModel(rulesRepository) as T
}
