package com.cysanix.video.youtube.v2.models

/**
 * One channel video of the feed; published is an ISO-8601 UTC time stamp.
 */
class BelralinYouTubeVideo(
    val videoId: String,
    val title: String,
    val description: String?,
    val published: String,
    val imageUrl: String?
)
