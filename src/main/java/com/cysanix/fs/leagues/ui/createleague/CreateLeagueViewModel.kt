/*
 * Drives the create-league form. validateInput enables the button for a non-blank name.
 * createLeague calls createLeague2 off the ui thread and reports a created League, a duplicate
 * name or any other failure through separate LiveData.
 */
package com.cysanix.fs.leagues.ui.createleague

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.fs.leagues.data.exception.LeagueNameAlreadyExistsException
import com.cysanix.fs.leagues.domain.League
import io.reactivex.Scheduler

class CreateLeagueViewModel(
    private val leaguesRepository: LeaguesRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    val buttonEnabled = MutableLiveData<Boolean>()
    val showLoading = MutableLiveData<Boolean>()
    val leagueCreated = MutableLiveData<League>()
    val showLeagueAlreadyExistsError = MutableLiveData<Unit>()
    val showGenericError = MutableLiveData<Unit>()

    fun validateInput(leagueName: String) {
        // A name of only whitespace, such as "   ", leaves the button disabled.
        buttonEnabled.value = leagueName.isNotBlank()
    }

    fun createLeague(leagueName: String) {
        showLoading.value = true
        // The name is trimmed before it is sent, so "  Lions " is created as "Lions".
        compositeDisposable.add(
            leaguesRepository.createLeague2(leagueName.trim())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    showLoading.value = false
                    leagueCreated.value = it
                }, {
                    showLoading.value = false
                    // Only LeagueNameAlreadyExistsException gets its own message; every other
                    // error goes to showGenericError.
                    if (it is LeagueNameAlreadyExistsException) {
                        showLeagueAlreadyExistsError.value = Unit
                    } else {
                        showGenericError.value = Unit
                    }
                })
        )
    }
}
