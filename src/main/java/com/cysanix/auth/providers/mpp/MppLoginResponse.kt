/*
 * Parses the login reply, taking the GUID as the token and ClientUserId as the session id.
 */
package com.cysanix.auth.providers.mpp

import com.google.gson.annotations.SerializedName
import com.cysanix.auth.common.LoginResponse

class MppLoginResponse(
        @SerializedName("GUID") override val token: String,
        @SerializedName("ClientUserId") val izSession: String
) : LoginResponse
