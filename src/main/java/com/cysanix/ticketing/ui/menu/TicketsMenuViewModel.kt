/*
 * Loads the signed-in FanScore user profile and tracks whether the user is logged out, publishing
 * both through LiveData for the UI. Repository work is subscribed on ioScheduler and delivered on
 * mainScheduler, so the LiveData values are set on the main thread. Logout starts two independent
 * subscriptions: the ICAuth logout, and a watch on the repository's sign-in state. Every
 * subscription is added to compositeDisposable.
 */
package com.cysanix.ticketing.ui.menu

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.auth.ICAuth
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.profile.domain.UserProfile
import com.cysanix.ticketing.DeviceIdentity
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import logging.errors.ErrorLog

class TicketsMenuViewModel(
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : DisposingViewModel() {

    /**
     * Receives the profile on each successful load; it stays unchanged when a load fails.
     */
    val fanScoreUser = MutableLiveData<UserProfile>()
    /**
     * Holds the inverse of the repository's signed-in flag, so a signed-in value of false is
     * published as true.
     */
    val fanScoreLoggedOut = MutableLiveData<Boolean>()

    fun loadFanScoreUser() {
        ProfileManager.profileRepository.getUserProfile()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(
                { fanScoreUser.value = it },
                { ErrorLog.log(it, "Failed to get FanScore User") }
            )
            .addTo(compositeDisposable)
    }

    /**
     * No scheduler is set on this chain, so it runs on whatever threads the ICAuth call uses.
     */
    fun logout() {
        // The FanScore session is cleared once the ICAuth logout completes
        ICAuth.instance.logout(DeviceIdentity.authProvider)
            .subscribeBy(
                onError = { ErrorLog.log(it, "Failed to get logout from ICAuth") },
                onComplete = { AuthHolder.ClientConfig.getAuthRepository().logout() }
            )
            .addTo(compositeDisposable)

        // This watch starts at the same time as the logout call, not after it, and every value the
        // repository emits is pushed to fanScoreLoggedOut.
        AuthHolder.ClientConfig.getAuthRepository().userIsSignedIn().map { !it }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { ErrorLog.log(it, "Failed to get FanScore logged in") },
                onNext = { fanScoreLoggedOut.value = it }
            )
            .addTo(compositeDisposable)
    }
}
