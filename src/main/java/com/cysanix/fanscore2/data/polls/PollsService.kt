/*
 * Retrofit calls of the polls server. Listing polls and reading one take only clientId. Reading
 * the fan's answers and posting an answer also send the Authorization header.
 */
package com.cysanix.fanscore2.data.polls

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The FanScore polls server of the club's client.
 */
interface PollsService {
    /**
     * tags may be null; Retrofit then leaves that query parameter out.
     */
    @GET("v1/polls")
    fun getPolls(@Query("clientId") clientId: String, @Query("tags") tags: String?): Observable<PollsResponse>

    @GET("v1/polls/{pollId}")
    fun getPoll(@Path("pollId") pollId: String, @Query("clientId") clientId: String): Observable<PollResponse>

    /**
     * apiKey may be null; Retrofit then sends no x-api-key header.
     */
    @GET("v1/polls/answers")
    fun getPollAnswers(
        @Header("Authorization") authToken: String,
        @Header("x-api-key") apiKey: String?,
        @Query("clientId") clientId: String
    ): Observable<PollAnswersResponse>

    /**
     * The poll id goes in the path, and the chosen answer and clientId go in the JSON body.
     */
    @POST("v1/polls/{pollId}/answers")
    fun postAnswer(
        @Header("Authorization") authToken: String,
        @Path("pollId") pollId: String,
        @Body body: PollAnswerBody
    ): Observable<PollPostAnswerResponse>
}
