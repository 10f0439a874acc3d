/*
 * Loads rules from the repository as soon as the view model is constructed and publishes them
 * through LiveData, publishing an empty list on error. The subscription lasts until the view model
 * is cleared.
 */
package com.cysanix.fs.settings.rules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.settings.data.rules.RulesRepository
import com.cysanix.fs.settings.domain.Rule

class FanScoreRulesViewModel(
    private val rulesRepository: RulesRepository
) : ViewModel() {

    val rules = MutableLiveData<List<Rule>>()

    private val subscription = rulesRepository.getRules()
        .subscribe({ rules.value = it }, { rules.value = emptyList() })

    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }
}
