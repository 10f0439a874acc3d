/*
 * Gson serialises userInfo under the JSON key EmailUserInfo.
 */
package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

open class StreamLoginBody(
    @SerializedName("EmailUserInfo")
    var userInfo: StreamLoginUserInfo
)
