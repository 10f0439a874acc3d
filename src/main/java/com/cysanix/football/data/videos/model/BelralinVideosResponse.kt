package com.cysanix.football.data.videos.model

/**
 * A page of the Belralin video feed; data may be missing.
 */
open class BelralinVideosResponse(val status: String, val data: List<BelralinVideoData>?)
