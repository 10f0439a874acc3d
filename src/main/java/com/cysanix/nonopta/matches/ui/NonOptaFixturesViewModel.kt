/*
 * Fetches the client's fixtures from the repository on the io scheduler and publishes view states
 * on the ui scheduler. Each load first posts LOADING. It then posts SUCCESS with the fixtures,
 * EMPTY when the list is empty, or ERROR after the failure is logged. Every subscription is kept
 * until the view model is cleared.
 */
package com.cysanix.nonopta.matches.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.nonopta.matches.core.data.NonOptaMatchRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.errors.ErrorLog

/**
 * Loads the client's matches on creation and on each refresh.
 */
class NonOptaFixturesViewModel(
    private val clientId: String,
    private val repository: NonOptaMatchRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<NonOptaFixturesViewState>()

    /**
     * Exposed only as LiveData, so only this class can change the state.
     */
    val viewState: LiveData<NonOptaFixturesViewState> = state

    init {
        refresh()
    }

    fun refresh() {
        // Setting value directly needs the main thread. That holds in init, and the result is
        // delivered on uiScheduler.
        state.value = NonOptaFixturesViewState(ViewStatus.LOADING)
        // Each call adds its own subscription. Earlier ones stay in disposables until onCleared.
        disposables.add(repository.getMatches(clientId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ fixtures ->
                state.value = NonOptaFixturesViewState(
                    if (fixtures.isEmpty()) ViewStatus.EMPTY else ViewStatus.SUCCESS, fixtures)
            }, { error ->
                ErrorLog.log(error)
                // An error state keeps the default empty fixture list.
                state.value = NonOptaFixturesViewState(ViewStatus.ERROR)
            }))
    }

    override fun onCleared() {
        // clear disposes any load still running, so no state is set after the view model is gone.
        disposables.clear()
    }
}
