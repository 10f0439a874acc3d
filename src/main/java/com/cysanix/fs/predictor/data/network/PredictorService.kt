/*
 * Declares the Retrofit endpoints of the predictor backend, each under a client id path segment.
 * User summaries and answer posting send an Authorization header, while questions and client
 * metadata are fetched without one. Most calls return an RxJava Observable; only metadata returns
 * a Single.
 */
package com.cysanix.fs.predictor.data.network

import com.cysanix.fs.predictor.data.network.model.AnswerNetworkModel
import com.cysanix.fs.predictor.data.network.model.AnswerRequestBody
import com.cysanix.fs.predictor.data.network.model.FanScoreListResponse
import com.cysanix.fs.predictor.data.network.model.FanScoreResponse
import com.cysanix.fs.predictor.data.network.model.FanScoreUserNetworkModel
import com.cysanix.fs.predictor.data.network.model.FanscoreMetaDataModel
import com.cysanix.fs.predictor.data.network.model.QuestionNetworkModel
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PredictorService {

    /**
     * Fetches one user's summary for a season and competition, wrapped in FanScoreResponse.
     */
    @GET("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    fun getUserSummary(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("userId") userId: String, @Path("seasonId") seasonId: String, @Path("competitionId") competitionId: String): Observable<FanScoreResponse<FanScoreUserNetworkModel>>

    /**
     * Shares getUserSummary's path; userIds fills the single userId segment as one string, and the
     * response is parsed as a list of user models instead of one.
     */
    @GET("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    fun getUsersSummary(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("userId") userIds: String, @Path("seasonId") seasonId: String, @Path("competitionId") competitionId: String): Observable<FanScoreResponse<List<FanScoreUserNetworkModel>>>

    /**
     * Needs no token; active is added to the query string, for example active=true.
     */
    @GET("v1/clients/{clientId}/questions/season/{seasonId}/competition/{competitionId}")
    fun getQuestions(@Path("clientId") clientId: String, @Path("seasonId") seasonId: String, @Path("competitionId") competitionId: String, @Query("active") active: Boolean): Observable<FanScoreListResponse<QuestionNetworkModel>>

    @GET("v1/clients/{clientId}")
    fun getMetadata(@Path("clientId") clientId: String): Single<FanScoreResponse<FanscoreMetaDataModel>>

    /**
     * The question id goes in the path and the chosen answer id in the request body.
     */
    @POST("v1/clients/{clientId}/questions/{questionId}/answer")
    fun postAnswer(@Header("Authorization") accessToken: String, @Path("clientId") clientId: String, @Path("questionId") questionId: String, @Body body: AnswerRequestBody): Observable<FanScoreResponse<AnswerNetworkModel>>
}
