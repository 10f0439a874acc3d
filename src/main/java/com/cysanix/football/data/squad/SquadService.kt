/*
 * Retrofit endpoints for squad data, each an RxJava 1 Observable: the Opta squad by team and
 * competition query, a Realise biography by team and player path ids, and the Ripple squad, the
 * only one returned as app Player objects.
 */
package com.cysanix.football.data.squad

import com.cysanix.football.data.squad.model.OptaPlayers
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.squad.model.RealisePlayerResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface SquadService {

    @GET("provider/opta/football/v1/squads")
    fun optaSquad(@Query("teamId") teamId: String, @Query("competitionId") competitionId: String): Observable<OptaPlayers>

    @GET("provider/realise/v1/teams/{teamId}/players/{playerId}")
    fun realisePlayer(@Path("teamId") teamId: String, @Path("playerId") playerId: String): Observable<RealisePlayerResponse>

    /**
     * The Ripple platform gives the squad already in the app's own shape.
     */
    @GET("squad/rippleeffect/players")
    fun rippleSquad(): Observable<List<Player>>
}
