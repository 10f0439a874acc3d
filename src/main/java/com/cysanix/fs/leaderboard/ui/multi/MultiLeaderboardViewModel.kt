/*
 * Fetches predictor metadata and picks the current season and competition. It then publishes that
 * competition's rounds, months and seasons through tabs. The fetch is subscribed on ioScheduler,
 * while the selection and LiveData writes run after observeOn(uiScheduler). The three private
 * lists keep the last successful selection. Any failure, including one during selection, sets
 * showGenericError instead.
 */
package com.cysanix.fs.leaderboard.ui.multi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.leaderboard.domain.LeaderboardRankings
import com.cysanix.fs.predictor.data.PredictorRepository
import com.cysanix.fs.predictor.data.network.model.MonthModel
import com.cysanix.fs.predictor.data.network.model.RoundModel
import com.cysanix.fs.predictor.data.network.model.SeasonModel
import io.reactivex.Scheduler

open class MultiLeaderboardViewModel(
    private val leaderboardRepository: LeaderboardRepository,
    private val predictorRepository: PredictorRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    var rankings: LeaderboardRankings? = null
    private var months: List<MonthModel> = listOf()
    private var seasons: List<SeasonModel> = listOf()
    private var rounds: List<RoundModel> = listOf()

    val showGenericError = MutableLiveData<Unit>()
    val tabs = MutableLiveData<LeaderboardTabsViewState>()

    fun getLeaderboardMetaData() {
        predictorRepository.getMetadata()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess { metadata ->
                    // Last active season, its first active competition, and every season holding that competition
                    val currentSeason = metadata.seasons.last { season -> season.active }
                    // last and first throw when nothing is active. Because this runs in
                    // doOnSuccess, that exception reaches the error consumer and shows the generic
                    // error.
                    val currentCompetition = currentSeason.competitions.first { competition -> competition.active }
                    // Seasons are matched by competition id and kept in metadata order. For
                    // example, if seasons A and B both list id 7, both are kept.
                    val competitionSeasons = metadata.seasons.filter { season -> season.competitions.find { competition -> competition.id == currentCompetition.id } != null }

                    seasons = competitionSeasons
                    months = currentCompetition.months
                    rounds = currentCompetition.rounds

                    // LiveData.value must be set on the main thread, so uiScheduler has to deliver
                    // there.
                    tabs.value = LeaderboardTabsViewState(rounds, months, seasons)
                }.subscribe({ }, {
                    // Each failure sets Unit again, so observers are notified every time, even
                    // though the value never changes.
                    showGenericError.value = Unit
                })
    }
}
