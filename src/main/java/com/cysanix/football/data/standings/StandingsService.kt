/*
 * Retrofit interface that GETs a competition's league table, substituting the given competition id
 * into the URL path.
 */
package com.cysanix.football.data.standings

import com.cysanix.football.data.standings.model.StandingsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface StandingsService {

    @GET("provider/opta/football/v1/tables/{competitionId}")
    fun standings(@Path("competitionId") competitionId: String): Observable<StandingsResponse>
}
