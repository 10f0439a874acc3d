/*
 * Tests the news repos, Realise, Green4, RippleBoro and RippleVilla, each reading its own news
 * document. The tests cover ordering, article lookup by id, how dates are read, and failure on bad
 * data. Article JSON is built by article(), and some tests change the JVM's default time zone and
 * restore it in a finally block.
 */
package com.cysanix.football.data.news

import com.cysanix.football.data.StandInFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException
import java.text.ParseException
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NewsReposTest {

    @get:Rule
    val feeds = StandInFeeds()

    /**
     * This is a getter, so every repo gets a new service.
     */
    private val service get() = feeds.service(NewsService::class.java)

    /**
     * extra is appended raw inside the object, so it must start with a comma.
     */
    private fun article(id: String, published: String, extra: String = "") =
            """{"id":"$id","published":"$published","title":"Title $id","teaser":"Teaser $id",
               "imageUrl":"http://127.0.0.1/$id.png","content":"<p>$id</p>","url":"http://127.0.0.1/$id"$extra}"""

    @Test
    fun realiseNewsIsTheClubsArticlesNewestFirst() {
        // b1 is the newest article but has teamId "1", and the expected list leaves it out. Only
        // a1 and a2, for team 174, remain.
        feeds.write("news-realise.json", "[" +
                article("a1", "2026-12-01T10:00:00.000Z", ""","teamId":"174"""") + "," +
                article("a2", "2026-12-03T10:00:00.000Z", ""","teamId":"174","galleryUrls":["g1","g2"],"videoUrl":"v2"""") + "," +
                article("b1", "2026-12-04T10:00:00.000Z", ""","teamId":"1"""") + "]")

        val news = RealiseNewsRepo(RuntimeEnvironment.getApplication().resources, service).news().toBlocking().single()

        // a2 (3 Dec) comes before a1 (1 Dec): the order is newest first.
        assertEquals(listOf("a2", "a1"), news.map { it.id })
        val first = news[0]
        // sourceId carries the article's id.
        assertEquals("a2", first.sourceId)
        assertEquals("Teaser a2", first.blurb)
        assertEquals("http://127.0.0.1/a2", first.articleUrl)
        assertEquals(listOf("g1", "g2"), first.galleryUrls)
        assertEquals("v2", first.videoUrl)
    }

    @Test
    fun anArticleIsFetchedByIdFromEachProvider() {
        // The same two articles go to three documents so that each provider's lookup is checked
        // against identical data.
        val articles = "[" + article("a1", "2026-12-01T10:00:00.000Z", ""","videoId":"v1"""") + "," +
                article("a2", "2026-12-03T10:00:00.000Z") + "]"
        feeds.write("news-green4.json", articles)
        feeds.write("news-rippleboro.json", articles)
        feeds.write("news-ripplevilla.json", articles)

        assertEquals("Title a1", Green4NewsRepo(service).newsArticle("a1").toBlocking().single().title)
        // The article's videoId is expected back as videoUrl.
        assertEquals("v1", RippleBoroNewsRepo(service).newsArticle("a1").toBlocking().single().videoUrl)
        assertEquals("Teaser a1", RippleVillaNewsRepo(service).newsArticle("a1").toBlocking().single().blurb)
        // Green4's list is newest first as well: a2, then a1.
        assertEquals(listOf("a2", "a1"), Green4NewsRepo(service).news().toBlocking().single().map { it.id })
    }

    @Test
    fun anArticlesUtcTimeIsKeptOnADeviceInAnotherZone() {
        val articles = "[" + article("a1", "2026-12-01T10:00:00.000Z", ""","teamId":"174"""") + "]"
        listOf("news-green4.json", "news-rippleboro.json", "news-realise.json").forEach { feeds.write(it, articles) }
        // The default zone is JVM-wide, so it is saved here and restored in finally. Otherwise
        // later tests would run in New York time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // 1796119200000 is 2026-12-01T10:00Z in epoch milliseconds: 20788 days × 86400 s plus
            // 36000 s, times 1000. If the "Z" were read in the device's zone instead, the value
            // would be hours off.
            assertEquals(1796119200000L, Green4NewsRepo(service).newsArticle("a1").toBlocking().single().date)
            assertEquals(1796119200000L, RippleBoroNewsRepo(service).newsArticle("a1").toBlocking().single().date)
            assertEquals(1796119200000L, RealiseNewsRepo(RuntimeEnvironment.getApplication().resources, service).news().toBlocking().single()[0].date)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun oneArticleWithAnUnreadableDateFailsTheWholeList() {
        // a2's date "yesterday" cannot be parsed, while a1's can.
        feeds.write("news-rippleboro.json", "[" + article("a1", "2026-12-01T10:00:00.000Z") + "," +
                article("a2", "yesterday") + "]")

        val error = runCatching { RippleBoroNewsRepo(service).news().toBlocking().single() }.exceptionOrNull()

        // The ParseException is accepted either directly or as the cause of the error that the
        // blocking call throws.
        assertTrue(error?.cause is ParseException || error is ParseException)
    }

    @Test
    fun aMissingArticleFailsWithNotFound() {
        // The document holds only a1, so "zz" has no match.
        feeds.write("news-green4.json", "[" + article("a1", "2026-12-01T10:00:00.000Z") + "]")

        val error = runCatching { Green4NewsRepo(service).newsArticle("zz").toBlocking().single() }.exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 404)
    }
}
