package com.cysanix.auth.providers.belralin

import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The FanScore sign-in server: an OAuth password grant for the club's FanScore client. */
interface FanScoreLoginService {

    @FormUrlEncoded
    @POST("oauth/token")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Single<FanScoreLinkResponse>
}
