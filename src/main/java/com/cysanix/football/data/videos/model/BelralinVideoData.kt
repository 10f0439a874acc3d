package com.cysanix.football.data.videos.model

/**
 * A video of the Belralin video feed.
 */
class BelralinVideoData(
    val streamId: String,
    val title: String,
    val thumbnailURL: String?,
    val streamingURL: String?,
    val categories: List<String>?
)
