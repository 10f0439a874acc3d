package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

/**
 * The token answer of the club logins (Green4, Ripple, Boro Ripple): a JWT and its lifetime.
 */
class LoginTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long
)
