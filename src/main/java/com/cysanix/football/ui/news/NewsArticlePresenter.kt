package com.cysanix.football.ui.news

import com.cysanix.football.data.news.model.NewsArticle

/**
 * The handler a news row binds: a tap on the article, and on its action (share) button.
 */
interface NewsArticlePresenter {
    fun openArticle(article: NewsArticle)
    fun onArticleActionClick(article: NewsArticle)
}
