package com.cysanix.football.ui.news

import com.cysanix.football.data.news.model.NewsArticle

/**
 * What the news list does with an article: open it, or share it.
 */
interface NewsArticleDelegate {
    fun showNewsArticleScreen(article: NewsArticle)
    fun shareNewsArticle(article: NewsArticle)
}
