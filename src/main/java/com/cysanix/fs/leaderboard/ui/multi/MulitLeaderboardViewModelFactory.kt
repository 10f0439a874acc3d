/*
 * Builds MultiLeaderboardViewModel for a ViewModelProvider. It passes along both repositories and
 * both schedulers unchanged.
 */
package com.cysanix.fs.leaderboard.ui.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.predictor.data.PredictorRepository
import io.reactivex.Scheduler

class MulitLeaderboardViewModelFactory(
    private val leaderboardRepository: LeaderboardRepository,
    private val predictorRepository: PredictorRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked, so callers must ask for MultiLeaderboardViewModel. Any other
        // type gets this instance anyway, and the unchecked cast fails only where the result is
        // used as that type.
        return MultiLeaderboardViewModel(leaderboardRepository, predictorRepository, ioScheduler, uiScheduler) as T
    }
}
