package com.cysanix.football.data.tracking.model

/**
 * A deep link the app was opened with: the screen it leads to and who shared it, when known.
 */
class DeepLink(
    val screen: Screen?,
    val referrer: String? = null,
    val referrerUserId: String? = null
)
