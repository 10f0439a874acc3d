package com.cysanix.football.data.videos.model

/**
 * A video of the club's YouTube channel; published is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
 */
class YouTubeResponseVideo(
    val id: String,
    val title: String,
    val description: String?,
    val thumbnailUrl: String?,
    val published: String
)
