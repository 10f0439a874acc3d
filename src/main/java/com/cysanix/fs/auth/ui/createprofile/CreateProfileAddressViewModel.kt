/*
 * Turns the entered address into a profile update. Empty fields become null, the repository call
 * runs on the io scheduler, and its outcome is posted on the ui scheduler to one of two LiveData
 * signals that the fragment observes.
 */
package com.cysanix.fs.auth.ui.createprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.profile.data.ProfileRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class CreateProfileAddressViewModel(
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    /**
     * Each outcome sets Unit; LiveData notifies observers on every set, even when the value is the
     * same as before.
     */
    val updateProfileError = MutableLiveData<Unit>()
    val updateProfileSuccess = MutableLiveData<Unit>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing drops the callbacks of any updates still in flight, so neither signal is set
        // after the view model is cleared.
        disposables.dispose()
    }

    fun onNextButtonClicked(
        line1: String,
        line2: String,
        town: String,
        county: String,
        postcode: String,
        countryCode: String?
    ) {
        // For example, an empty town becomes null, while a town of a single space is sent
        // unchanged.
        val print1 = line1.nullIfEmpty()
        val print2 = line2.nullIfEmpty()
        val printTown = town.nullIfEmpty()
        val printCounty = county.nullIfEmpty()
        val printPostcode = postcode.nullIfEmpty()

        // The country code may already be null; null and empty both reach the repository as null.
        val disposable = profileRepository.updateProfile(
            line1 = print1,
            line2 = print2,
            town = printTown,
            county = printCounty,
            country = countryCode?.nullIfEmpty(),
            postcode = printPostcode
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler).subscribe(
                {
                    updateProfileSuccess.value = Unit
                },
                {
                    updateProfileError.value = Unit
                }
            )

        disposables.add(disposable)
    }

}
