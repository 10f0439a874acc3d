/*
 * List envelope shared by the Ripple Boro and Ripple Villa feeds; articles sit under data.
 */
package com.cysanix.football.data.news.model

import com.google.gson.annotations.SerializedName

class RippleBoroNewsArticlesResponse(
        @SerializedName("data")
        val articles: List<RippleBoroNewsArticle>
)
