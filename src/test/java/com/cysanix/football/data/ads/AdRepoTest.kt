/*
 * Tests AdRepo.getFixtureAd against adverts written to ads.json: the advert returned must be the
 * requested team's, and a team with no advert must fail with an HTTP 404.
 */
package com.cysanix.football.data.ads

import com.cysanix.football.data.StandInFeeds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.adapter.rxjava.HttpException

class AdRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun theFixtureAdvertIsTheTeamsOwn() {
        // Team 1's advert comes first in the list, so the assertions also show that the lookup
        // matches on teamId and does not take the first entry.
        feeds.write("ads.json", """[
            {"teamId":"1","imageUrl":"http://127.0.0.1/other.png","advertUrl":"http://127.0.0.1/other"},
            {"teamId":"174","title":"Cup tickets","imageUrl":"http://127.0.0.1/ad.png","advertUrl":"http://127.0.0.1/tickets"}]""")

        val ad = AdRepo(feeds.service(AdService::class.java)).getFixtureAd("174").toBlocking().single()

        assertEquals("Cup tickets", ad.title)
        assertEquals("http://127.0.0.1/tickets", ad.advertUrl)
    }

    @Test
    fun aTeamWithoutAnAdvertFailsWithNotFound() {
        // No ads.json is written in this test, so the back end holds no advert for team 174.
        val error = runCatching { AdRepo(feeds.service(AdService::class.java)).getFixtureAd("174").toBlocking().single() }
                .exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 404)
    }
}
