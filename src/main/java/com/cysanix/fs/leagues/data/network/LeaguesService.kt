/*
 * Retrofit endpoints of the leagues server. Each call sends the Authorization header value as
 * given, and each reply is wrapped in LeaguesResponse.
 */
package com.cysanix.fs.leagues.data.network

import com.cysanix.fs.leagues.data.model.JoinLeagueRequestBody
import com.cysanix.fs.leagues.data.model.LeagueNetworkModel
import com.cysanix.fs.leagues.data.model.LeagueRequestBody
import com.cysanix.fs.leagues.data.model.LeaguesResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LeaguesService {

    /**
     * Lists leagues for one competition, client and season, all sent as query parameters.
     */
    @GET("v1/leagues")
    fun getLeagues(@Header("Authorization") accessToken: String, @Query("competitionId") competitionId: String, @Query("clientId") clientId: String, @Query("seasonId") seasonId: String): Observable<LeaguesResponse<List<LeagueNetworkModel>>>

    /**
     * Creates a league under the client named in the path.
     */
    @POST("v1/clients/{clientId}/leagues")
    fun createLeague(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Body body: LeagueRequestBody): Observable<LeaguesResponse<LeagueNetworkModel>>

    /**
     * Joins by the PIN in the body, so no league id is needed.
     */
    @POST("v1/leagues/join")
    fun joinLeague(@Header("Authorization") accessToken: String, @Body body: JoinLeagueRequestBody): Observable<LeaguesResponse<LeagueNetworkModel>>

    /**
     * Renames the league named in the path with the same body as creation.
     */
    @PUT("v1/leagues/{leagueId}")
    fun updateLeague(@Header("Authorization") accessToken: String, @Path("leagueId") leagueId: String, @Body body: LeagueRequestBody): Observable<LeaguesResponse<LeagueNetworkModel>>
}
