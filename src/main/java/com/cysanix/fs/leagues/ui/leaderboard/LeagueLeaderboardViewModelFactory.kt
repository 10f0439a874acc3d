/*
 * Supplies LeagueLeaderboardViewModel instances to ViewModelProvider, passing on the two
 * repositories and the I/O and UI schedulers it holds.
 */
package com.cysanix.fs.leagues.ui.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.predictor.data.PredictorRepository

import io.reactivex.Scheduler

class LeagueLeaderboardViewModelFactory (
    private val leaderboardRepository: LeaderboardRepository,
    private val predictorRepository: PredictorRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request builds a LeagueLeaderboardViewModel and casts it to
        // T without a check.
        return LeagueLeaderboardViewModel(leaderboardRepository, predictorRepository, ioScheduler, uiScheduler) as T
    }
}
