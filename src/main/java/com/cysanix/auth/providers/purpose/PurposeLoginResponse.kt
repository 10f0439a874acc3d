/*
 * Purpose login answer: Gson fills token from the JSON token field.
 */
package com.cysanix.auth.providers.purpose

import com.cysanix.auth.common.LoginResponse
import com.google.gson.annotations.SerializedName

class PurposeLoginResponse(
    @SerializedName("token") override val token: String
) : LoginResponse
