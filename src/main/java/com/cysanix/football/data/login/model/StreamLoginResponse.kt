package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

/**
 * The stream login's answer: the session token that the subscription request carries.
 */
class StreamLoginResponse(
    @SerializedName("Token")
    val token: String
)
