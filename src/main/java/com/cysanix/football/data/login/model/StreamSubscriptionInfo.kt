package com.cysanix.football.data.login.model

import com.google.gson.annotations.SerializedName

/**
 * A subscription's state; autoRenew is the text "true" or "false".
 */
class StreamSubscriptionInfo(
    @SerializedName("Status")
    val status: String?,
    @SerializedName("AutoRenew")
    val autoRenew: String?
)
