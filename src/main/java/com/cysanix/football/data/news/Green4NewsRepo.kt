package com.cysanix.football.data.news

import com.cysanix.football.data.news.model.Green4NewsArticle
import com.cysanix.football.data.news.model.NewsArticle
import rx.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class Green4NewsRepo constructor(
        private val newsService: NewsService
): NewsRepo {

    override fun news(): Observable<List<NewsArticle>> = newsService
            .green4News()
            .map {
                it.articles.map {
                    it.toNewsArticle()
                }
            }

    override fun newsArticle(id: String): Observable<NewsArticle> = newsService
            .green4NewsArticle(id)
            .map {
                it.article.toNewsArticle()
            }

    fun Green4NewsArticle.toNewsArticle(): NewsArticle {
        // The quoted 'Z' is matched as literal text, so the formatter's time zone is set to UTC
        // explicitly. A new formatter is built per article because SimpleDateFormat is not
        // thread-safe.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        // A published value that does not fit the pattern throws ParseException. That error ends
        // the whole news() list stream, not just this article.
        val date = df.parse(published)

        return NewsArticle(
                id = id,
                sourceId = id,
                date = date.time,
                title = title,
                imageUrl = imageUrl,
                content = content,
                articleUrl = url
        )
    }
}
