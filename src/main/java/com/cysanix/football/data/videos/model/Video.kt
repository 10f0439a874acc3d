package com.cysanix.football.data.videos.model

import java.io.Serializable

/**
 * A video as the video lists and the player screen take it, whatever its provider. date is epoch
 * milliseconds (0 when the provider gives none); url is the stream, set once it is known; source
 * names the provider that plays it. Serializable, as the player screen gets it in its intent.
 */
data class Video(
    val id: String,
    val title: String,
    val date: Long = 0,
    val description: String? = null,
    val image: String? = null,
    val url: String? = null,
    val categories: List<String>? = null,
    val source: String? = null,
    val pinned: Boolean = false
) : Serializable {
    /** A video known only by its stream link (a news article's): no entry id, the link is its url. */
    constructor(url: String, title: String) : this(id = "", title = title, url = url)
}
