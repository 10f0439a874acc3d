package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

/**
 * The e-mail sign-in of the stream (player) account, sent inside StreamLoginBody.
 */
class StreamLoginUserInfo(
    @SerializedName("EmailAddress")
    val username: String?,
    @SerializedName("Password")
    val password: String?
)
