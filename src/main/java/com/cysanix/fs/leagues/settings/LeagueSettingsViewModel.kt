/*
 * Backs a league settings form. setData must run first to store the league and push it to
 * populateForm. updateLeague renames it on ioScheduler and handles the outcome on uiScheduler:
 * success re-runs setData and emits leagueUpdated, and failure sets one of two error events.
 */
package com.cysanix.fs.leagues.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.leagues.ui.common.LeagueSharer
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.fs.leagues.data.exception.LeagueNameAlreadyExistsException
import com.cysanix.fs.leagues.domain.League
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastShare
import io.reactivex.Scheduler

class LeagueSettingsViewModel(
    private val leaguesRepository: LeaguesRepository,
    private val leagueSharer: LeagueSharer,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: TrackingBroadcaster
) : ViewModel() {
    companion object{

    }
    /**
     * Any method that reads league before setData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var league: League
    val buttonEnabled = MutableLiveData<Boolean>()
    val leagueUpdated = MutableLiveData<League>()
    val populateForm = MutableLiveData<League>()
    val showGenericError = MutableLiveData<Unit>()
    val showLeagueAlreadyExistsError = MutableLiveData<Unit>()

    fun validateInput(leagueName: String) {
        // Enabled only for a non-empty name that differs from the stored one; an empty field or
        // the unchanged name disables the button.
        buttonEnabled.value = (leagueName.isNotEmpty() && leagueName != this.league.name)
    }

    fun updateLeague(leagueName: String) {
        leaguesRepository
            .updateLeague2(leagueName, this.league.id)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ league ->
                setData(league)
                leagueUpdated.value = league
            }, {
                // A name clash gets its own event, and any other error falls back to the generic
                // one.
                if(it is LeagueNameAlreadyExistsException) {
                    showLeagueAlreadyExistsError.value = Unit
                } else {
                    showGenericError.value = Unit
                }
            })
    }

    /**
     * Uses the name and code from the last setData.
     */
    fun shareLeague() {
        leagueSharer.shareLeague(league.name, league.code)
        tracker.broadcast(BroadcastShare("share_league", "", "Share League", ""))
    }

    fun setData(league: League) {
        this.league = league
        populateForm.value = this.league
    }
}
