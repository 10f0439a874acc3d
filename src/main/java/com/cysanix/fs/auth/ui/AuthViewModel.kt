/*
 * Loads the user's profile and contact opt-in preferences through ProfileRepository and exposes
 * the results as LiveData for the auth screen. Each request subscribes on ioScheduler, delivers on
 * uiScheduler where LiveData values are set, logs errors with Timber and adds its subscription to
 * compositeDisposable. getContactOptInPreferences caches the list that getClientContactPreferences
 * reads, so lookups return null until it has emitted.
 */
package com.cysanix.fs.auth.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.fs.profile.data.ProfileRepository
import com.cysanix.fs.profile.domain.ClientContactPreferences
import com.cysanix.fs.profile.domain.UserProfile
import timber.log.Timber
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AuthViewModel(
    private val profileRepository: ProfileRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    internal val hasContactPreferences = MutableLiveData<Boolean>()
    private val userProfile = MutableLiveData<UserProfile>()
    /**
     * Set on each profile emission to true when firstName or lastName is null or blank.
     */
    internal val hasMissingProfileInfo = MutableLiveData<UIEvent<Boolean>>()
    /**
     * Replaced whole on every preferences emission and read only by getClientContactPreferences.
     */
    private var clientContactPreferences = emptyList<ClientContactPreferences>()
    internal val updatedClient = MutableLiveData<String>()

    internal fun getFanScoreUserProfile() {
        profileRepository.getUserProfile()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    userProfile.value = it
                    hasMissingProfileInfo.value = UIEvent(
                        it.firstName.isNullOrBlank() || it.lastName.isNullOrBlank()
                    )
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sets hasContactPreferences to true only if every returned entry belongs to one of the two
     * ids and is opted in; an empty list also yields true, because all() on no elements is true.
     * One entry for a third client, or one disabled entry, gives false.
     */
    internal fun getContactOptInPreferences(belraLinClientId : String, fanScoreClientId : String) {
        profileRepository.getContactPreferences(belraLinClientId, fanScoreClientId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    clientContactPreferences = it
                    hasContactPreferences.value = it.all { entries ->
                        (fanScoreClientId == entries.clientId || belraLinClientId == entries.clientId)
                                && entries.optIn.enabled
                    }
                })
            .addTo(compositeDisposable)
    }

    /**
     * With duplicate client ids the first match wins.
     */
    internal fun getClientContactPreferences(client: String): ClientContactPreferences? {
        return clientContactPreferences.filter { it.clientId == client }.firstOrNull()
    }

    /**
     * A null client does nothing; updatedClient changes only when the update stream emits exactly
     * one item, since singleOrError fails on none or on several.
     */
    internal fun updateClientPreference(client: String?, email: Boolean) {
        client?.let { baseClient ->
            profileRepository.updateContactPreferences(email, baseClient, null)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .singleOrError()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = {
                        updatedClient.value = baseClient
                    }
                ).addTo(compositeDisposable)
        }
    }

    class AuthFragmentViewModelFactory(
        private val profileRepository: ProfileRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
    ) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AuthViewModel(
                profileRepository,
                ioScheduler,
                uiScheduler
            ) as T
        }
    }

}
