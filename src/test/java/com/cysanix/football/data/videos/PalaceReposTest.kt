/*
 * Checks the three palace repositories built in setUp on one StandInAccounts server.
 * PalaceVideoRepo supplies the live video, its playable stream and the categories. PalaceLiveRepo
 * reports the member's memberships and tickets and whether a live stream is on, and it receives
 * the PalaceAudioRepo. All three get the same SportsAllianceLoginRepo, so one sign-in through it
 * is seen by each.
 */
package com.cysanix.football.data.videos

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.data.videos.palace.BelraLinPalaceVideoService
import com.cysanix.football.data.videos.palace.PalaceAudioRepo
import com.cysanix.football.data.videos.palace.PalaceAudioService
import com.cysanix.football.data.videos.palace.PalaceLiveRepo
import com.cysanix.football.data.videos.palace.PalaceLiveStreamService
import com.cysanix.football.data.videos.palace.PalaceUserMembershipService
import com.cysanix.football.data.videos.palace.PalaceVideoRepo
import com.cysanix.football.data.videos.palace.PalaceVideoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PalaceReposTest {

    @get:Rule
    val server = StandInAccounts()

    private val app = RuntimeEnvironment.getApplication()
    private val sportsAlliance = SportsAllianceLoginRepo(app.getSharedPreferences("test", Context.MODE_PRIVATE), Schedulers2())
    private lateinit var audio: PalaceAudioRepo
    private lateinit var live: PalaceLiveRepo
    private lateinit var videos: PalaceVideoRepo

    @Before
    fun setUp() {
        server.initSignIn()
        // Video 901 is live, is tied to membership 7, and has separate on-demand and live URLs.
        server.write("palace-videos.json", """[{"id":901,"title":"Match day live","source":"palace","live":true,
            "memberships":[{"id":7,"name":"Season ticket"}],"url":"http://127.0.0.1/901.m3u8","liveUrl":"http://127.0.0.1/901-live.m3u8"}]""")
        server.write("palace-categories.json", """[{"name":"highlights","heading":"Highlights"}]""")
        // The club's live entry has an empty audio URL, which on its own must not count as a live
        // stream.
        server.write("live.json", """[{"clubId":"174","audio":""}]""")
        audio = PalaceAudioRepo(app.resources, server.service(PalaceAudioService::class.java), sportsAlliance)
        // Live stream data and membership data come from two service paths, palace/ and
        // palace-tickets/.
        live = PalaceLiveRepo(sportsAlliance, server.service(PalaceLiveStreamService::class.java, "palace/"),
                server.service(PalaceUserMembershipService::class.java, "palace-tickets/"), audio)
        videos = PalaceVideoRepo(server.service(PalaceVideoService::class.java, "palace/"),
                server.service(BelralinVideoService::class.java), server.service(BelraLinPalaceVideoService::class.java),
                sportsAlliance)
    }

    @Test
    fun theLiveVideoPlaysFromItsLiveStreamAndCategoriesAreListed() {
        val video = videos.getLiveVideo().toBlocking().single()!!
        // The numeric id is passed as a string with the source carried over. Passing true yields
        // the live URL instead of the on-demand one.
        val playable = videos.getVideo(Video(id = video.id.toString(), title = "", source = video.source), true)
                .toBlocking().single()

        assertEquals(listOf(7L), video.memberships!!.map { it.id })
        assertEquals("http://127.0.0.1/901-live.m3u8", playable.url)
        assertEquals(listOf("Highlights"), videos.getVideoCategories().toBlocking().single().map { it.heading })
    }

    @Test
    fun aMembershipCountsOnlyOnceTheMemberHoldsOne() {
        // Before sign-in the membership list is empty rather than an error.
        assertEquals(emptyList<Any>(), live.getUsersMemberships().blockingGet())

        sportsAlliance.login("fan@example.com", "pw").blockingGet()
        // A signed-in member who holds no membership still gets an empty list.
        assertEquals(emptyList<Any>(), live.getUsersMemberships().blockingGet())

        server.accounts.grantMembership("7001", 7, "Season ticket")
        // Once membership 7 is granted to account 7001 it appears, and the ticket list shows its
        // name as occasionDescription.
        assertEquals(listOf(7L), live.getUsersMemberships().blockingGet().map { it.id })
        assertEquals(listOf("Season ticket"), live.getUsersTickets().blockingGet().tickets.map { it.occasionDescription })
    }

    @Test
    fun liveWhenAVideoStreamIsOnAndNotForEmptyAudioAlone() {
        assertTrue(live.getHasLiveStream().blockingGet())

        // Removing every video leaves only the empty audio entry, which must give false.
        server.write("palace-videos.json", "[]")

        assertFalse(live.getHasLiveStream().blockingGet())
        // No sign-in happens in this test, so the audio repo reports signed out.
        assertFalse(audio.isLoggedIn())
    }
}
