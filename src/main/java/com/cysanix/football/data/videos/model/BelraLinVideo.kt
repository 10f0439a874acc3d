package com.cysanix.football.data.videos.model

/**
 * A Ripple Villa video looked up by its code: its stream and DRM licence addresses.
 */
class BelraLinVideo(
    val streamingURL: String,
    val drmURL: String?
)
