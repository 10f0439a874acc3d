package com.cysanix.football.data.tracking.model

/**
 * A web page opened from a screen.
 */
class WebLink(val screen: Screen, val url: String)
