/*
 * Purpose credentials, serialised by Gson under username and password.
 */
package com.cysanix.auth.providers.purpose

import com.google.gson.annotations.SerializedName

class PurposeLoginBody(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
