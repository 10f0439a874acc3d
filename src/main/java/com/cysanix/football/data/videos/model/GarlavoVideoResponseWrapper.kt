package com.cysanix.football.data.videos.model

/**
 * Garlavo's publish point for a video: the path its player opens.
 */
open class GarlavoVideoResponseWrapper(val path: String?)
