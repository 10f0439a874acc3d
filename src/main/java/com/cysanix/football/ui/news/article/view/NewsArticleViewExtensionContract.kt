/*
 * Callbacks an article screen receives: its article has loaded, or its video failed to load.
 */
package com.cysanix.football.ui.news.article.view

import com.cysanix.football.data.news.model.NewsArticle

interface NewsArticleViewExtensionContract {
    fun onArticleLoaded(article: NewsArticle)
    fun onLoadVideoError()
}
