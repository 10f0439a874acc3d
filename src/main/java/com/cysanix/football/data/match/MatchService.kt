/*
 * Retrofit endpoints of the Opta match feed; both return the MatchResponse envelope, one by match
 * id in the path, one by team id as a query.
 */
package com.cysanix.football.data.match

import com.cysanix.football.data.match.model.MatchResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MatchService {

    @GET("provider/opta/football/v1/matches/{matchId}")
    fun match(@Path("matchId") matchId: Long): Observable<MatchResponse>

    /**
     * The team's match in play, or else its next one.
     */
    @GET("provider/opta/football/v1/matches/current")
    fun currentMatch(@Query("teamId") teamId: String): Observable<MatchResponse>
}
