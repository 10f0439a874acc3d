package com.cysanix.ticketing.data.model

/**
 * The wallet server's envelope: status is "success" when the request did what it asked, and data
 * holds the answer.
 */
data class BelralinResponseBody<T>(
    val status: String? = null,
    val data: T? = null
)
