package com.cysanix.football.data.livescores

import com.cysanix.football.data.results.model.OptaResultsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveScoresService {

    /**
     * Matches in play now, in the same shape as results. app names the app asking.
     */
    @GET("provider/opta/football/v1/matches?status=live")
    fun liveScores(@Query("app") app: String): Observable<OptaResultsResponse>
}
