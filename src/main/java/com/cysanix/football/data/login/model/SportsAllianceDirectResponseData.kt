/*
 * Holds the token payload of a direct login, mapped by Gson: SerializedName binds the snake_case
 * JSON keys to camelCase properties, while audience and username keep their JSON names. Lifetimes
 * and UTC timestamps stay strings, so callers must parse them.
 */
package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

open class SportsAllianceDirectResponseData(
    @SerializedName("access_token")
    open var accessToken: String,

    @SerializedName("token_type")
    open var tokenType: String,

    @SerializedName("expires_in")
    open var expiresIn: String,

    @SerializedName("refresh_token")
    open var refreshToken: String,

    open var audience: String,

    open var username: String,

    @SerializedName("access_token_issued_utc")
    open var accessTokenIssuedUtc: String,

    @SerializedName("access_token_expires_utc")
    open var accessTokenExpiresUtc: String,

    @SerializedName("refresh_token_issued_utc")
    open var refreshTokenIssuedUtc: String,

    @SerializedName("refresh_token_expires_utc")
    open var refreshTokenExpiresUtc: String

)
