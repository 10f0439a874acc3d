/*
 * Sends the user's email contact preference, with the configured client id, to the profile
 * repository. The request runs on the IO scheduler and its result is handled on the UI scheduler.
 * On success it broadcasts a tracking event and posts Unit to the success LiveData. On failure it
 * posts Unit to the error LiveData, so observers tell the outcome by which one fires.
 */
package com.cysanix.fanscore2.ui.authentication.contactpreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fanscore2.FanScore
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastEvent
import io.reactivex.Scheduler

class ContactPreferencesViewModel(
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: TrackingBroadcaster
) : ViewModel() {
    val updatePreferencesSuccess = MutableLiveData<Unit>()
    val updatePreferencesError = MutableLiveData<Unit>()

    fun updateContactPreferences(email: Boolean) {
        profileRepository.updateContactPreferences(email, FanScore.config.clientId, null)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                //request success
                val value = if (email) "Yes" else "No"
                // The event value comes from the email flag, so email = true records "Yes" and
                // false records "No".
                val event = BroadcastEvent("fanscore_gdpr", "button_pressed", value, "", 0.0)
                tracker.broadcast(event)
                updatePreferencesSuccess.value = Unit
            }, {
                //request error
                updatePreferencesError.value = Unit
            })
    }
}
