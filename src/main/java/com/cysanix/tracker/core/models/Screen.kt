package com.cysanix.tracker.core.models

/**
 * A screen of the app as the trackers report it. startTime is when it was made, taken as the time
 * the screen was shown.
 */
data class Screen(
    val name: String,
    val contentId: String? = null,
    val contentDescription: String? = null,
    val category: String? = null,
    val startTime: Long = System.currentTimeMillis()
)
