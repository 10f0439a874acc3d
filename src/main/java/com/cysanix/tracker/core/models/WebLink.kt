package com.cysanix.tracker.core.models

/** A web page opened from a screen of the app. */
data class WebLink(val screen: Screen, val url: String)
