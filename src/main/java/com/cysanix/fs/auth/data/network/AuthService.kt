/*
 * Retrofit declarations for the FanScore auth server. Four calls post form fields to the same
 * oauth/token endpoint; they differ only in the grant type and the extra fields sent, and each
 * returns a TokenResponse. Every token call carries an installation_id. The account calls send a
 * request body and/or an Authorization header and return the raw response body.
 */
package com.cysanix.fs.auth.data.network

import com.cysanix.fs.auth.data.model.ChangeEmailRequestBody
import com.cysanix.fs.auth.data.model.ChangePasswordRequestBody
import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody
import com.cysanix.fs.auth.data.model.TokenResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The FanScore auth server: OAuth tokens by grant type, and the account calls.
 */
interface AuthService {
    /**
     * The e-mail goes in the username field, next to the password.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("installation_id") installationId: String
    ): Observable<TokenResponse>

    /**
     * No credentials are sent; only the client and installation identify the caller.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getAnonymousToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("installation_id") installationId: String
    ): Observable<TokenResponse>

    /**
     * Trades a saved refresh token for a new TokenResponse.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("installation_id") installationId: String
    ): Observable<TokenResponse>

    /**
     * Also posts to oauth/token. When existingAccessToken is null, Retrofit leaves the
     * access_token field out of the form.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun register(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("installation_id") installationId: String,
        @Field("access_token") existingAccessToken: String?
    ): Observable<TokenResponse>

    /**
     * The clientId goes in the query string, while the e-mail goes in the body.
     */
    @POST("v1/users/password/reset")
    fun forgotPassword(
        @Body body: ForgotPasswordRequestBody,
        @Query("clientId") clientId: String
    ): Observable<ResponseBody>

    /**
     * The token argument is sent as the whole Authorization header value.
     */
    @POST("v1/users/verification")
    fun resendVerification(@Header("Authorization") token: String): Observable<ResponseBody>

    @PUT("v1/users/email")
    fun changeEmail(
        @Header("Authorization") token: String,
        @Body body: ChangeEmailRequestBody
    ): Observable<ResponseBody>

    @PUT("v1/users/password")
    fun changePassword(
        @Header("Authorization") token: String,
        @Body body: ChangePasswordRequestBody
    ): Observable<ResponseBody>
}
