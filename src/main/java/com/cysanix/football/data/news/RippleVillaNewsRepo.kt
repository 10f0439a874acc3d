package com.cysanix.football.data.news

import com.cysanix.football.data.news.model.NewsArticle
import rx.Observable

/**
 * The Ripple platform's feed for another club: the same article shape as RippleBoroNewsRepo reads,
 * from its own path.
 */
class RippleVillaNewsRepo(private val newsService: NewsService) : NewsRepo {

    private val mapper = RippleBoroNewsRepo(newsService)

    override fun news(): Observable<List<NewsArticle>> = newsService.rippleVillaNews()
            .map { response -> response.articles.map { with(mapper) { it.toNewsArticle() } } }

    override fun newsArticle(id: String): Observable<NewsArticle> = newsService.rippleVillaNewsArticle(id)
            .map { response -> with(mapper) { response.article.toNewsArticle() } }
}
