/*
 * Loads paged leaderboard rankings for a season, a month or a round, each scoped to the
 * competition of the current predictor config. Each query zips the auth token with that config,
 * then passes the token, client id, ids and the start/end range to the matching LeaderboardService
 * call. Work is subscribed on the io scheduler, and the response is mapped to LeaderboardRankings
 * on the ui scheduler.
 */
package com.cysanix.fs.leaderboard.data

import android.app.Application
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.leaderboard.data.network.LeaderboardService
import com.cysanix.fs.leaderboard.domain.LeaderboardRankings
import com.cysanix.fs.predictor.data.PredictorRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables

class LeaderboardRepository(
    private val leaderboardService: LeaderboardService,
    private val predictorRepository: PredictorRepository,
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    companion object {
        /**
         * Works at class level with no repository instance; it only forwards the application to
         * FanScoreLeaderboard.init.
         */
        fun init(app: Application) = FanScoreLeaderboard.init(app)
    }

    fun getSeasonLeaderboard(
        seasonId: String,
        start: Int,
        end: Int
    ): Observable<LeaderboardRankings> {
        val authTokenObservable = authRepository.getAuthToken()
        val predictorConfigObservable = predictorRepository.getCurrentPredictorConfig().toObservable()
        // Zip waits until both sources have emitted before pairing them, so no request is made
        // without both a token and a config. It emits no more pairs than the shorter source has
        // items, and an error from either source ends the stream.
        return Observables.zip(authTokenObservable, predictorConfigObservable)
            .flatMap {
                // The token and competition id come from the zipped pair, while seasonId, start
                // and end are passed through from the caller unchanged.
                leaderboardService.getSeasonLeaderboard(
                    it.first,
                    LeaderboardConfig.clientId(),
                    seasonId,
                    it.second.competition.id,
                    start,
                    end
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .map {
                // Because this map comes after observeOn, the conversion runs on the ui scheduler,
                // not on io.
                LeaderboardRankings.from(it.data)
            }
    }

    fun getMonthLeaderboard(
        seasonId: String,
        monthId: String,
        start: Int,
        end: Int
    ): Observable<LeaderboardRankings> {
        val authTokenObservable = authRepository.getAuthToken()
        val predictorConfigObservable = predictorRepository.getCurrentPredictorConfig().toObservable()
        // Same pipeline as the season query, with monthId passed after the competition id.
        return Observables.zip(authTokenObservable, predictorConfigObservable)
            .flatMap {
                leaderboardService.getMonthLeaderboard(
                    it.first,
                    LeaderboardConfig.clientId(),
                    seasonId,
                    it.second.competition.id,
                    monthId,
                    start,
                    end
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .map {
                LeaderboardRankings.from(it.data)
            }
    }

    fun getRoundLeaderboard(
        seasonId: String,
        roundId: String,
        start: Int,
        end: Int
    ): Observable<LeaderboardRankings> {
        val authTokenObservable = authRepository.getAuthToken()
        val predictorConfigObservable = predictorRepository.getCurrentPredictorConfig().toObservable()
        // Same pipeline again, with roundId in the month query's position.
        return Observables.zip(authTokenObservable, predictorConfigObservable)
            .flatMap {
                leaderboardService.getRoundLeaderboard(
                    it.first,
                    LeaderboardConfig.clientId(),
                    seasonId,
                    it.second.competition.id,
                    roundId,
                    start,
                    end
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .map {
                LeaderboardRankings.from(it.data)
            }
    }
}
