package com.cysanix.football.ui.news.article.view

import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What an article's screen asks of its presenter. The screen's own events (loading, the header,
 * share button and gallery taps) come in under their view names and are handed on to the
 * presenter's actions.
 */
interface NewsArticleViewExtensionDelegate : EventsDelegate {
    fun getArticle(id: String)
    fun shareNewsArticle(article: NewsArticle)
    fun openGallery(article: NewsArticle)
    fun showVideo(article: NewsArticle)

    fun loadArticle(id: String) = getArticle(id)
    fun onHeaderClicked(article: NewsArticle) = showVideo(article)
    fun onFabClicked(article: NewsArticle) = shareNewsArticle(article)
    fun onGalleryClicked(article: NewsArticle) = openGallery(article)
}
