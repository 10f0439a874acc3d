package com.cysanix.football.data.videos.model

/**
 * A video category: the name videos are filed under and the heading the list shows.
 */
class Category(
    val name: String,
    val heading: String?
)
