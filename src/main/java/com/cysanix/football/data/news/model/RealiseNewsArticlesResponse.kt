/*
 * List envelope of the Realise feed; its articles arrive under the JSON key data.
 */
package com.cysanix.football.data.news.model

import com.google.gson.annotations.SerializedName

class RealiseNewsArticlesResponse(
        @SerializedName("data")
        val articles: List<RealiseNewsArticle>
)
