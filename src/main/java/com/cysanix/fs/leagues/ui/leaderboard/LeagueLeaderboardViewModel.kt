/*
 * Holds the screen state for one league's leaderboard, built on the shared multi-leaderboard view
 * model. setData must run first. It stores the league and posts its name as the title. When the
 * league has rankings, it passes them to the inherited rankings field, sets whether the settings
 * button shows and requests leaderboard metadata. onSettingsButtonClicked then reposts the stored
 * league so the screen can open settings.
 */
package com.cysanix.fs.leagues.ui.leaderboard

import androidx.lifecycle.MutableLiveData

import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.leaderboard.ui.multi.MultiLeaderboardViewModel
import com.cysanix.fs.leagues.domain.League
import com.cysanix.fs.predictor.data.PredictorRepository

import io.reactivex.Scheduler

class LeagueLeaderboardViewModel (
    leaderboardRepository: LeaderboardRepository,
    predictorRepository: PredictorRepository,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler
) : MultiLeaderboardViewModel(
    leaderboardRepository,
    predictorRepository,
    ioScheduler,
    uiScheduler
) {


    /**
     * Only setData fills this, so calling onSettingsButtonClicked before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var league: League

    val showLeaderboardTitle = MutableLiveData<String>()
    val showSettingsButton = MutableLiveData<Boolean>()
    val showSettingsScreen = MutableLiveData<League>()

    fun setData(league: League) {
        this.league = league
        showLeaderboardTitle.setValue(league.name)

        // With null rankings, showSettingsButton gets no value and no metadata is requested.
        league.rankings?.let {
            rankings = it
            // Settings are only offered when the league's owner is the current user
            showSettingsButton.setValue(league.ownerId == it.user.userId)
            this.getLeaderboardMetaData()
        }
    }

    fun onSettingsButtonClicked() {
        showSettingsScreen.setValue(league)
    }

}
