package com.cysanix.video.core.models

import java.util.Date

/**
 * A video as the shared video views show it, whatever its provider.
 */
class Video(
    val id: String,
    val title: String,
    val description: String?,
    val tags: List<String>?,
    val date: Date?,
    val imageUrl: String,
    val isPremium: Boolean = false
) : IVideo
