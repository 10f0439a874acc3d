/*
 * Exposes prize images for the fragment, filled from the repository's "app" entry as soon as the
 * view model is built.
 */
package com.cysanix.fs.settings.ui.prizes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.settings.data.prizes.PrizesRepository

internal class FanScorePrizesViewModel(
    private val prizesRepository: PrizesRepository
) : ViewModel() {

    val prizes = MutableLiveData<Array<String>>()

    private val prizesSubscription = prizesRepository.getPrizes().subscribe({
        prizes.value = it["app"] ?: arrayOf()
    }, {
        // Errors publish an empty array, which shows the empty-state view.
        prizes.value = arrayOf()
    })

    override fun onCleared() {
        prizesSubscription.dispose()
        super.onCleared()
    }
}
