/*
 * Retrofit endpoints of the polls server, each returning a single Single. The poll list and a
 * single poll are fetched without a token, while reading the user's answers and posting an answer
 * send the Authorization header. Every call also carries the supported types string.
 */
package com.cysanix.fs.polls.data.network

import com.cysanix.fs.polls.data.network.model.PollAnswerBody
import com.cysanix.fs.polls.data.network.model.PollAnswerNetworkModel
import com.cysanix.fs.polls.data.network.model.PollNetworkModel
import com.cysanix.fs.polls.data.network.model.PollsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * types is the comma-separated list of poll types the app supports.
 */
internal interface PollsService {

    @GET("v2/polls")
    fun getPolls(@Query("types") types: String): Single<PollsResponse<List<PollNetworkModel>>>

    @GET("v2/polls/{pollId}")
    fun getPoll(@Path("pollId") pollId: String, @Query("types") types: String): Single<PollsResponse<PollNetworkModel>>

    @GET("v2/polls/answers")
    fun getPollAnswers(@Header("Authorization") authToken: String, @Query("types") types: String): Single<PollsResponse<List<PollAnswerNetworkModel>>>

    /**
     * The poll id goes in the path, and the chosen option and the types string go in the request
     * body.
     */
    @POST("v2/polls/{pollId}/answers")
    fun postAnswer(@Header("Authorization") authToken: String, @Path("pollId") pollId: String, @Body pollAnswer: PollAnswerBody): Single<PollsResponse<PollAnswerNetworkModel>>
}
