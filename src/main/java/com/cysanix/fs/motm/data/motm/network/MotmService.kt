/*
 * Retrofit endpoints for Man of the Match, each scoped by the client id in the path. Reading the
 * poll sends no token, while reading the user's answer and voting send the Authorization header.
 */
package com.cysanix.fs.motm.data.motm.network

import com.cysanix.fs.motm.data.motm.network.model.MotmAnswerNetworkModel
import com.cysanix.fs.motm.data.motm.network.model.MotmPollNetworkModel
import com.cysanix.fs.motm.data.motm.network.model.MotmResponse
import com.cysanix.fs.motm.data.motm.network.model.VoteRequestBody
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MotmService {

    /**
     * The poll is keyed by match, and the returned poll's id is the one that vote expects.
     */
    @GET("v1/clients/{clientId}/motm/match/{matchId}")
    fun getMotmPoll(@Path("clientId") clientId: String, @Path("matchId") matchId: String): Single<MotmResponse<MotmPollNetworkModel>>

    @GET("v1/clients/{clientId}/motm/match/{matchId}/answer")
    fun getMotmAnswer(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("matchId") matchId: String): Observable<MotmResponse<MotmAnswerNetworkModel>>

    /**
     * The vote goes to the poll id, not the match id, with the chosen option in the body.
     */
    @POST("v1/clients/{clientId}/motm/{pollId}/vote")
    fun vote(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("pollId") pollId: String, @Body body: VoteRequestBody): Single<MotmResponse<MotmAnswerNetworkModel>>
}
