/*
 * Fetches the team's news list and single articles from NewsService and maps each Realise feed
 * item into the app's NewsArticle. Both requests read the team id from string resources, and each
 * conversion runs inside the Observable's map.
 */
package com.cysanix.football.data.news

import android.content.res.Resources
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.news.model.RealiseNewsArticle
import rx.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import uk.co.tribehive.fli.nottingham.R

class RealiseNewsRepo constructor(
        private val resources: Resources,
        private val newsService: NewsService
): NewsRepo {

    override fun news(): Observable<List<NewsArticle>> = newsService
            .realiseNews(resources.getString(R.string.team_id))
            .map {
                // Each feed article is converted in turn, so an empty list stays empty.
                it.articles.map {
                    it.toNewsArticle()
                }
            }

    override fun newsArticle(id: String): Observable<NewsArticle> = newsService
            .realiseNewsArticle(resources.getString(R.string.team_id), id)
            .map {
                it.article.toNewsArticle()
            }

    fun RealiseNewsArticle.toNewsArticle(): NewsArticle {
        // The literal 'Z' marks UTC, so the format is parsed in the UTC time zone.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        // A published value that does not match the pattern throws here, and map turns that into
        // an onError for the whole list.
        val date = df.parse(published)

        // The teaser becomes the blurb, and the date is stored as epoch milliseconds.
        return NewsArticle(
                id = id,
                sourceId = id,
                date = date.time,
                title = title,
                imageUrl = imageUrl,
                content = content,
                blurb = teaser,
                articleUrl = url,
                galleryUrls = galleryUrls,
                videoUrl = videoUrl
        )
    }
}
