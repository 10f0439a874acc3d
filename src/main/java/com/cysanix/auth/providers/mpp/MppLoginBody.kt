/*
 * Wraps the login credentials under the JSON key the email login endpoint expects.
 */
package com.cysanix.auth.providers.mpp

import com.google.gson.annotations.SerializedName

class MppLoginBody(
        @SerializedName("EmailUserInfo") val userInfo: MppLoginUserInfo
)
