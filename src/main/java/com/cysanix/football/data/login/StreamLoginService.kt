package com.cysanix.football.data.login

import com.cysanix.football.data.login.model.StreamLoginBody
import com.cysanix.football.data.login.model.StreamLoginResponse
import com.cysanix.football.data.login.model.StreamSubscriptionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The stream (player) account server at stream_login_endpoint: e-mail login, then the account's
 * subscriptions for the session token it gave.
 */
interface StreamLoginService {

    @POST("v1/session/login")
    fun login(@Body body: StreamLoginBody): Observable<StreamLoginResponse>

    @GET("v1/subscriptions")
    fun getSubscription(@Header("Authorization") token: String): Observable<StreamSubscriptionResponse>
}
