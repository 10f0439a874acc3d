package com.cysanix.football.data.tracking.model

/**
 * A screen the user sees, with the content shown on it if any. startTime is when it was made, in
 * milliseconds since the epoch, so that leaving it gives how long it was seen.
 */
class Screen(
    val name: String,
    val contentId: String? = null,
    val contentDescription: String? = null,
    val startTime: Long = System.currentTimeMillis()
)
