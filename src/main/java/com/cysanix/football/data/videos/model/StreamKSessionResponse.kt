package com.cysanix.football.data.videos.model

import com.google.gson.annotations.SerializedName

/**
 * The stream server's answer to a KSession request. status 0 is a session; 1 means the account
 * has no subscription to the entry.
 */
class StreamKSessionResponse(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("KSession")
    val kSession: String?,
    @SerializedName("CurrentCustomerSession")
    val currentCustomerSession: StreamCustomerSession?
)
