package com.cysanix.football.data.news.model

/**
 * An article of the Green4 news feed; published is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
 */
class Green4NewsArticle(
        val id: String,
        val published: String,
        val title: String?,
        val imageUrl: String?,
        val content: String?,
        val url: String?
)
