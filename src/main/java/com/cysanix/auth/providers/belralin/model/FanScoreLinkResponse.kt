package com.cysanix.auth.providers.belralin.model

import com.cysanix.auth.common.LoginResponse
import com.google.gson.annotations.SerializedName

/** A FanScore (OAuth) token: what a FanScore login and a link to FanScore answer. */
class FanScoreLinkResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("scope") val scope: String?,
    @SerializedName("jti") val jti: String?
) : LoginResponse {
    override val token: String
        get() = accessToken
}
