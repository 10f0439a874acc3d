package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

/**
 * One subscribed service of the stream account, as the account screen shows it.
 */
class StreamServiceInfo(
    @SerializedName("Description")
    val description: String?,
    @SerializedName("ExpiryDate")
    val expiryDate: String?,
    @SerializedName("SubscriptionInfo")
    val subscriptionInfo: StreamSubscriptionInfo?
)
