package com.cysanix.football.data.news.model

/**
 * An article of the Ripple news feeds; published is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
 */
class RippleBoroNewsArticle(
        val id: String,
        val published: String,
        val title: String?,
        val teaser: String?,
        val imageUrl: String?,
        val content: String?,
        val url: String?,
        val galleryUrls: List<String>?,
        val videoId: String?
)
