/*
 * Retrofit declarations for three GET leaderboard calls that differ only in the period named in
 * the path: the whole season, a month or a round.
 */
package com.cysanix.fs.leaderboard.data.network

import com.cysanix.fs.leaderboard.data.network.model.LeaderboardNetworkModel
import com.cysanix.fs.predictor.data.network.model.FanScoreResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Rankings from start (inclusive) to end (exclusive), with the signed-in user's own ranking.
 */
interface LeaderboardService {

    /**
     * Each call sends the access token in the Authorization header exactly as passed, so any
     * scheme prefix must already be in the string. clientId, seasonId and competitionId go into
     * the path, and start and end become query parameters, for example ?start=0&end=20. Each
     * Observable carries a FanScoreResponse that wraps the leaderboard model.
     */
    @GET("v1/clients/{clientId}/leaderboard/season/{seasonId}/competition/{competitionId}")
    fun getSeasonLeaderboard(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("seasonId") seasonId: String, @Path("competitionId") competitionId: String, @Query("start") start: Int, @Query("end") end: Int): Observable<FanScoreResponse<LeaderboardNetworkModel>>

    /**
     * Adds monthId to the path after the competition.
     */
    @GET("v1/clients/{clientId}/leaderboard/season/{seasonId}/competition/{competitionId}/month/{monthId}")
    fun getMonthLeaderboard(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("seasonId") seasonId: String, @Path("competitionId") competitionId: String, @Path("monthId") monthId: String, @Query("start") start: Int, @Query("end") end: Int): Observable<FanScoreResponse<LeaderboardNetworkModel>>

    /**
     * Adds roundId to the path after the competition.
     */
    @GET("v1/clients/{clientId}/leaderboard/season/{seasonId}/competition/{competitionId}/round/{roundId}")
    fun getRoundLeaderboard(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("seasonId") seasonId: String, @Path("competitionId") competitionId: String, @Path("roundId") roundId: String, @Query("start") start: Int, @Query("end") end: Int): Observable<FanScoreResponse<LeaderboardNetworkModel>>
}
