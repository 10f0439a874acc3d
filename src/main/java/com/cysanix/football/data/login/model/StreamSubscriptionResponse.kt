package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

/**
 * The services the stream account subscribes to; LoginManager shows the first.
 */
class StreamSubscriptionResponse(
    @SerializedName("ServiceInfo")
    val serviceInfo: List<StreamServiceInfo>
)
