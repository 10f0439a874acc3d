package com.cysanix.football.data.videos.model

import com.google.gson.annotations.SerializedName

/**
 * The customer a KSession was made for, and what that customer is entitled to watch.
 */
class StreamCustomerSession(
    @SerializedName("CustomerId")
    val customerId: String?,
    @SerializedName("CustomerEntitlements")
    val customerEntitlements: List<String>?
)
