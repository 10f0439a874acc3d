/*
 * Gson serialises username and password under EmailAddress and Password.
 */
package com.cysanix.auth.providers.mpp

import com.google.gson.annotations.SerializedName

class MppLoginUserInfo(
        @SerializedName("EmailAddress") val username: String,
        @SerializedName("Password") val password: String
)
