package com.cysanix.football.data.news

import com.cysanix.football.data.news.model.NewsArticle
import rx.Observable

/**
 * The news of one provider; the news_provider setting chooses which.
 */
interface NewsRepo {
    fun news(): Observable<List<NewsArticle>>
    fun newsArticle(id: String): Observable<NewsArticle>
}
