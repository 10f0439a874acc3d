/*
 * Gson models for the Sports Alliance calls: the password-login and FanScore-link bodies, the
 * status-and-data wrapper, and the access token returned by logins.
 */
package com.cysanix.auth.providers.sportsAlliance

import com.cysanix.auth.common.LoginResponse
import com.google.gson.annotations.SerializedName

class SportsAllianceLoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("optaId") val optaId: String,
    @SerializedName("deviceId") val deviceId: String
)

class SportsAllianceFanScoreLoginRequest(
    @SerializedName("token") val token: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("optaId") val optaId: String
)

/** Every Sports Alliance answer: a status and its data. */
class SportsAllianceResponse<T>(
    @SerializedName("status") val status: String?,
    @SerializedName("data") val data: T
)

class SportsAllianceToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("expires_in") val expiresIn: Long
) : LoginResponse {
    /**
     * token returns accessToken, so code that takes any LoginResponse gets the access token.
     */
    override val token: String
        get() = accessToken
}
