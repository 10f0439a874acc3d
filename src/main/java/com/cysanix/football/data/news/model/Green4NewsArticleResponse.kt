/*
 * Wraps one Green4NewsArticle, which Gson reads from the JSON "data" field.
 */
package com.cysanix.football.data.news.model

import com.google.gson.annotations.SerializedName

open class Green4NewsArticleResponse (
        @SerializedName("data")
        open var article: Green4NewsArticle
)
