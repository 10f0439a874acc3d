/*
 * Retrofit endpoint for Opta matches whose fixed query asks for results sorted by descending date,
 * with teamId added as another query parameter.
 */
package com.cysanix.football.data.results

import com.cysanix.football.data.results.model.OptaResultsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ResultsService {

    @GET("provider/opta/football/v1/matches?status=result&sort=-date")
    fun results(@Query("teamId") teamId: String): Observable<OptaResultsResponse>
}
