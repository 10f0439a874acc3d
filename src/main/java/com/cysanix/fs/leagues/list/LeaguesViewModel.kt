/*
 * Loads the user's leagues and a countdown through the repositories, subscribing on the io
 * scheduler and delivering into LiveData on the ui scheduler. Each subscription also goes into
 * DisposingViewModel's compositeDisposable.
 */
package com.cysanix.fs.leagues.list

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.leagues.data.CountdownRepository
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.fs.leagues.domain.League
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * The user's private leagues, and the time left until the next match's predictions close.
 */
class LeaguesViewModel(
    private val leaguesRepository: LeaguesRepository,
    private val countdownRepository: CountdownRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    val leagues = MutableLiveData<List<League>>()
    val showNoLeagues = MutableLiveData<Boolean>()
    val showLoading = MutableLiveData<Boolean>()
    val showGenericError = MutableLiveData<Unit>()
    val countdownMillis = MutableLiveData<Long>()

    /**
     * Kept separately so that a new countdown can cancel the previous one.
     */
    private var countdownDisposable: Disposable? = null

    fun getLeagues() {
        // Loading is set before the request and cleared on both success and failure.
        showLoading.value = true
        compositeDisposable.add(
            leaguesRepository.getLeagues2()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    showLoading.value = false
                    // An empty list sets showNoLeagues to true and still publishes the empty list.
                    showNoLeagues.value = it.isEmpty()
                    leagues.value = it
                }, {
                    showLoading.value = false
                    showGenericError.value = Unit
                })
        )
    }

    /**
     * With no open question there is nothing to count down to, and the countdown stays unset.
     */
    fun startCountdown() {
        // Disposing first leaves only one countdown updating countdownMillis across repeated
        // calls.
        countdownDisposable?.dispose()
        countdownDisposable = countdownRepository.getCountdownToNextMatch()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ countdownMillis.value = it }, { })
        compositeDisposable.add(countdownDisposable!!)
    }
}
