package com.cysanix.tracker.core.models

/** A deep link the app was opened with: the screen it leads to and who shared it. */
data class DeepLink(val screen: Screen?, val referrer: String? = null, val referrerUserId: String? = null)
