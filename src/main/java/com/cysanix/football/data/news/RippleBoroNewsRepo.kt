package com.cysanix.football.data.news

import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.news.model.RippleBoroNewsArticle
import com.cysanix.football.data.news.model.RippleBoroNewsArticleResponse
import com.cysanix.football.data.news.model.RippleBoroNewsArticlesResponse
import rx.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RippleBoroNewsRepo(private val newsService: NewsService) : NewsRepo {

    /**
     * Conversion errors inside map, such as an unparseable date, fail the whole list emission, not
     * just one article.
     */
    override fun news(): Observable<List<NewsArticle>> {
        return newsService.rippleBoroNews()
                .map { response -> response.articles.map { it.toNewsArticle() } }
    }

    override fun newsArticle(id: String): Observable<NewsArticle> {
        return newsService.rippleBoroNewsArticle(id)
                .map { response -> response.article.toNewsArticle() }
    }

    /**
     * A formatter is built per call because SimpleDateFormat is not thread-safe. The trailing 'Z'
     * is a quoted literal, so the formatter's zone is set to UTC explicitly. A mismatched
     * date throws ParseException, which reaches subscribers as onError.
     */
    fun RippleBoroNewsArticle.toNewsArticle() =
            NewsArticle(
                    id = this.id,
                    sourceId = this.id,
                    date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this.published).time,
                    title = this.title,
                    blurb = this.teaser,
                    imageUrl = this.imageUrl,
                    content = this.content,
                    articleUrl = this.url,
                    galleryUrls = this.galleryUrls,
                    videoUrl = this.videoId
            )
}
