/*
 * Checks BelralinVideoRepo for a build whose videoProvider setting is sports_alliance, against the
 * StandInAccounts server. It lists the club's videos, all or by category, fetches one video with
 * its stream, and reads live status. It also reports signed-in state. Four login repos are passed
 * in, but here signing in through SportsAllianceLoginRepo alone flips isLoggedIn.
 */
package com.cysanix.football.data.videos

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.settings
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.BoroRippleLoginRepo
import com.cysanix.football.data.login.BoroRippleLoginService
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.RippleLoginService
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.model.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BelralinVideoRepoTest {

    @get:Rule
    val server = StandInAccounts()

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * This field holds the same instance the repo receives, so a test can sign in through it and
     * the repo sees the result.
     */
    private val sportsAlliance = SportsAllianceLoginRepo(preferences, Schedulers2())
    private lateinit var repo: BelralinVideoRepo

    @Before
    fun setUp() {
        server.initSignIn()
        // There are three videos for club 174 and one for club 1. Video 1_c has no URLs or
        // categories, so it appears in the full list but in no category.
        server.write("videos.json", """[
            {"clubId":"174","streamId":"1_a","title":"Goals","thumbnailURL":"http://127.0.0.1/a.png","streamingURL":"http://127.0.0.1/a.m3u8","categories":["highlights"]},
            {"clubId":"174","streamId":"1_b","title":"Interview","streamingURL":"http://127.0.0.1/b.m3u8","categories":["interviews"]},
            {"clubId":"174","streamId":"1_c","title":"Uncategorised"},
            {"clubId":"1","streamId":"2_a","title":"Another club's"}]""")
        // For this club, video is null and only an audio URL is set.
        server.write("live.json", """[{"clubId":"174","video":null,"audio":"http://127.0.0.1/radio.m3u8"}]""")
        // The settings helper supplies the resources that select the provider. Each login repo is
        // built on its own service path over the shared preferences.
        repo = BelralinVideoRepo(settings(videoProvider = "sports_alliance").resources, server.service(BelralinVideoService::class.java),
                BoroRippleLoginRepo(preferences, server.service(BoroRippleLoginService::class.java, "boro-ripple/")),
                RippleLoginRepo(preferences, server.service(RippleLoginService::class.java, "ripple/"), Schedulers2()),
                Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2()),
                sportsAlliance)
    }

    @Test
    fun theClubsVideosAllOrOneCategory() {
        // An empty category means no filter, which gives all three of the club's videos in feed
        // order. The other club's video is left out.
        val all = repo.getVideos("").toBlocking().single()
        val interviews = repo.getVideos("interviews").toBlocking().single()

        assertEquals(listOf("1_a", "1_b", "1_c"), all.map { it.id })
        assertEquals("Goals", all[0].title)
        assertEquals("http://127.0.0.1/a.png", all[0].image)
        assertEquals("http://127.0.0.1/a.m3u8", all[0].url)
        // Only 1_b lists the interviews category.
        assertEquals(listOf("1_b"), interviews.map { it.id })
    }

    @Test
    fun oneVideoIsFetchedWithItsStreamAndAnUnknownOneFails() {
        // Only the id is given, and the title and stream URL come back from the server.
        val video = repo.getVideo(Video(id = "1_b", title = "")).toBlocking().single()

        assertEquals("Interview", video.title)
        assertEquals("http://127.0.0.1/b.m3u8", video.url)
        // No entry has id 1_zz, so the call ends in an error rather than an empty video.
        assertTrue(runCatching { repo.getVideo(Video(id = "1_zz", title = "")).toBlocking().single() }.isFailure)
    }

    @Test
    fun liveStatusIsTheClubsAudioAndNoVideo() {
        // isLive returns an RxJava 2 type, unlike the RxJava 1 Observables above, so blockingGet
        // is used.
        val live = repo.isLive().blockingGet()

        // The null video in live.json stays null, and the audio URL is passed through unchanged.
        assertNull(live.video)
        assertEquals("http://127.0.0.1/radio.m3u8", live.audio)
    }

    @Test
    fun signedInFollowsTheBuildsProvidersLogin() {
        // No one has signed in yet with the shared preferences, so the repo reports signed out.
        assertFalse(repo.isLoggedIn())

        sportsAlliance.login("fan@example.com", "pw").blockingGet()

        assertTrue(repo.isLoggedIn())
    }
}
