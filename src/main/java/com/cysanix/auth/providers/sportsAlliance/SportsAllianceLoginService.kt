/*
 * Retrofit calls of the Sports Alliance server: a JSON password login, a form-encoded social
 * login, and a FanScore link. Each answer comes wrapped in SportsAllianceResponse.
 */
package com.cysanix.auth.providers.sportsAlliance

import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SportsAllianceLoginService {

    @POST("login")
    fun login(@Body request: SportsAllianceLoginRequest): Single<SportsAllianceResponse<SportsAllianceToken>>

    /**
     * secret may be null; Retrofit leaves a null form field out of the body.
     */
    @FormUrlEncoded
    @POST("login/social")
    fun socialLogin(
        @Field("deviceId") deviceId: String,
        @Field("id") id: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("secret") secret: String?
    ): Single<SportsAllianceResponse<SportsAllianceToken>>

    /**
     * Trades a Sports Alliance token for a FanScore OAuth token, which is returned in data.
     */
    @POST("login/fanscore")
    fun loginToFanScore(@Body request: SportsAllianceFanScoreLoginRequest): Single<SportsAllianceResponse<FanScoreLinkResponse>>
}
