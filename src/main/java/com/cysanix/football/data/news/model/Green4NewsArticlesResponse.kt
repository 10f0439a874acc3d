/*
 * List envelope of the Green4 feed; its articles arrive under the JSON key data.
 */
package com.cysanix.football.data.news.model

import com.google.gson.annotations.SerializedName

class Green4NewsArticlesResponse(
        @SerializedName("data")
        val articles: List<Green4NewsArticle>
)
