/*
 * Checks that PartnersRepo, reading partners.json through the StandInFeeds rule, keeps only the
 * entries whose teamId is 174 and returns them in feed order with their titles.
 */
package com.cysanix.football.data.partners

import com.cysanix.football.data.StandInFeeds
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PartnersRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun partnersAreTheClubsOwn() {
        // Two entries have teamId 174 and are expected back. Bakery, under teamId 1, must be
        // dropped. Bank has no imageUrl but is still kept, so a missing imageUrl must not stop an
        // entry from parsing.
        feeds.write("partners.json", """[
            {"teamId":"174","name":"Brewery","title":"Official beer","imageUrl":"http://127.0.0.1/b.png"},
            {"teamId":"1","name":"Bakery","title":"Official pies"},
            {"teamId":"174","name":"Bank","title":"Principal partner"}]""")

        val partners = PartnersRepo(RuntimeEnvironment.getApplication().resources, feeds.service(PartnersService::class.java))
                .getPartners().toBlocking().single()

        // Brewery comes before Bank as in the feed, so the result keeps feed order and is not
        // sorted by name, which would put Bank first.
        assertEquals(listOf("Brewery", "Bank"), partners.map { it.name })
        assertEquals("Official beer", partners[0].title)
    }
}
