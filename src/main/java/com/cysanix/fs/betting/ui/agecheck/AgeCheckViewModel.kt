package com.cysanix.fs.betting.ui.agecheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.tracker.Tracker

/**
 * A ViewModel for the age check popup.
 */
class AgeCheckViewModel (
    private val bettingRepository: BettingRepository,
    private val tracker: Tracker
) : ViewModel() {

    /**
     * Emits when the dialog should be dismissed
     */
    val dismissDialog = MutableLiveData<Unit>()

    fun onOver18ButtonClicked() {
        // The answer is stored before dismissal is emitted.
        bettingRepository.setUserOver18(true)
        // Setting value must happen on the main thread, where click listeners run.
        dismissDialog.value = Unit
    }

    fun onUnder18ButtonClicked() {
        bettingRepository.setUserOver18(false)
        dismissDialog.value = Unit
    }

    companion object
}
