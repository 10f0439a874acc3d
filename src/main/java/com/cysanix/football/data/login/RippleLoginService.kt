package com.cysanix.football.data.login

import com.cysanix.football.data.login.model.LoginTokenResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The Ripple video account server: a password grant that answers with the account's JWT.
 */
interface RippleLoginService {

    @FormUrlEncoded
    @POST("oauth/token")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String
    ): Single<LoginTokenResponse>
}
