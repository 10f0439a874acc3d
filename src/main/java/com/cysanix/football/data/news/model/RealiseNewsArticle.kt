package com.cysanix.football.data.news.model

/**
 * An article of the Realise news feed; published is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
 */
class RealiseNewsArticle(
        val id: String,
        val published: String,
        val title: String?,
        val imageUrl: String?,
        val content: String?,
        val teaser: String?,
        val url: String?,
        val galleryUrls: List<String>?,
        val videoUrl: String?
)
