/*
 * Publishes the sign-in state and the list of settings tab titles to the UI. On creation it
 * subscribes to the auth repository's sign-in stream on the io scheduler and receives values on
 * the UI scheduler. Each emission updates the sign-in LiveData, then rebuilds the tab list. The
 * subscription is disposed in onCleared.
 */
package com.cysanix.fs.settings.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.settings.data.prizes.PrizesRepository
import com.cysanix.fs.settings.data.rules.RulesRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class SettingsHomeViewModel(
    private val authRepository: AuthRepository,
    private val prizesRepository: PrizesRepository,
    private val rulesRepository: RulesRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler) : ViewModel() {

    val userIsSignedIn = MutableLiveData<Boolean>()
    val showTabs = MutableLiveData<MutableList<String>>()

    private var userIsSignedInDisposable: Disposable? = null

    init {

        userIsSignedInDisposable = authRepository.userIsSignedIn()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe {
                // Set before the tabs are rebuilt, so the new pager reads the current state.
                userIsSignedIn.value = it
                refreshTabs()
        }
    }

    private fun refreshTabs() {

        // The order is Profile, then Prizes and Rules when allowed, then Support; with both flags
        // off this gives [Profile, Support].
        val tabList : MutableList<String> = mutableListOf()

        tabList.add("Profile")

        if (prizesRepository.shouldShowPrizes()) {
            tabList.add("Prizes")
        }

        if (rulesRepository.shouldShowRules()) {
            tabList.add("Rules")
        }

        tabList.add("Support")

        showTabs.value = tabList
    }

    override fun onCleared() {
        super.onCleared()
        userIsSignedInDisposable?.dispose()
    }

    companion object
}
