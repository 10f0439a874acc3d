/*
 * Drives the join-league form. validateInput enables the button for a non-blank PIN. joinLeague
 * calls joinLeague2 off the ui thread and reports the joined League, an unknown PIN or any other
 * failure through separate LiveData.
 */
package com.cysanix.fs.leagues.ui.joinleague

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.fs.leagues.data.exception.LeagueNotFoundException
import com.cysanix.fs.leagues.domain.League
import io.reactivex.Scheduler

class JoinLeagueViewModel(
    private val leaguesRepository: LeaguesRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    val buttonEnabled = MutableLiveData<Boolean>()
    val showLoading = MutableLiveData<Boolean>()
    val leagueJoined = MutableLiveData<League>()
    val showLeagueNotFoundError = MutableLiveData<Unit>()
    val showGenericError = MutableLiveData<Unit>()

    fun validateInput(leaguePin: String) {
        // A PIN of only spaces leaves the button disabled.
        buttonEnabled.value = leaguePin.isNotBlank()
    }

    fun joinLeague(leaguePin: String) {
        showLoading.value = true
        // The PIN is trimmed first, so " AB12 " is sent as "AB12".
        compositeDisposable.add(
            leaguesRepository.joinLeague2(leaguePin.trim())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    showLoading.value = false
                    leagueJoined.value = it
                }, {
                    showLoading.value = false
                    // Only LeagueNotFoundException shows the not-found message; any other error is
                    // generic.
                    if (it is LeagueNotFoundException) {
                        showLeagueNotFoundError.value = Unit
                    } else {
                        showGenericError.value = Unit
                    }
                })
        )
    }
}
