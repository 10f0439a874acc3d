package com.cysanix.football.data.videos.palace.model

/**
 * The stream address of a Palace video.
 */
class PalaceVideoUrl(
    val url: String
)
