package com.cysanix.tracker.core.models

/** How a network request went: its URL, time taken in milliseconds, outcome and HTTP status. */
data class NetworkResponse(val url: String, val duration: Long, val success: Boolean, val status: Int)
