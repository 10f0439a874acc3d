package com.cysanix.tracker.core.models

/** A push notification the user opened. */
data class Notification(val id: String?, val title: String?, val body: String?, val url: String? = null)
