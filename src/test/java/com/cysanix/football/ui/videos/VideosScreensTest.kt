package com.cysanix.football.ui.videos

import android.app.ActivityManager
import android.content.Context
import com.cysanix.football.BaseContext
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.youtube.YouTubeRepo
import com.cysanix.football.data.youtube.YouTubeService
import com.cysanix.football.ui.videos.youtube.presenter.YouTubeVideoPresenter
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoViewExtensionContract
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.BoroRippleLoginRepo
import com.cysanix.football.data.login.BoroRippleLoginService
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.RippleLoginService
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.settings
import com.cysanix.football.data.videos.BelralinVideoRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.model.BelralinIsLive
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.data.videos.palace.BelraLinPalaceVideoService
import com.cysanix.football.data.videos.palace.PalaceAudioRepo
import com.cysanix.football.data.videos.palace.PalaceAudioService
import com.cysanix.football.data.videos.palace.PalaceLiveRepo
import com.cysanix.football.data.videos.palace.PalaceLiveStreamService
import com.cysanix.football.data.videos.palace.PalaceUserMembershipService
import com.cysanix.football.data.videos.palace.PalaceVideoRepo
import com.cysanix.football.data.videos.palace.PalaceVideoService
import com.cysanix.football.data.videos.palace.model.PalaceVideo
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.ui.RecordingTracking
import com.cysanix.football.ui.TrampolineSchedulers
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ChromeTabService
import com.cysanix.football.ui.idleUntil
import com.cysanix.football.ui.resumedScreen
import com.cysanix.football.ui.videos.di.VideosPresenter
import com.cysanix.football.ui.videos.palace.live.presenter.PalaceLivePresenter
import com.cysanix.football.ui.videos.palace.live.view.PalaceLiveViewExtensionContract
import com.cysanix.football.ui.videos.view.VideosViewExtensionContract
import com.cysanix.rxbus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The video screens' presenters with their real repositories against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class VideosScreensTest {

    @get:Rule
    val server = StandInAccounts()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One private preferences file, "test", is shared by every login repo built here, including
     * sportsAlliance.
     */
    private val preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val sportsAlliance = SportsAllianceLoginRepo(preferences, Schedulers2())
    /**
     * Holds, in call order, everything the view extensions receive. Tests read it and clear it
     * between cases.
     */
    private val shown = mutableListOf<Any?>()

    /**
     * A BaseActivity with no injections. It is constructed directly, never launched, and serves as
     * context for the navigator, the Chrome tab service and the YouTube presenter.
     */
    class Host : BaseActivity() {
        override fun doInjections(activityComponent: ActivityComponent) = Unit
    }

    private val host = Host()
    /**
     * Built on first use, so resumedScreen() is only called when a test needs the navigator, after
     * setUp has run.
     */
    private val navigator by lazy {
        UINavigator(resumedScreen().parentFragmentManager, ChromeTabService(host), host, sportsAlliance)
    }

    @Before
    fun setUp() {
        // Writes the feeds: two club-174 videos in different categories, one live entry with an
        // empty audio, and one Palace live video requiring membership 7.
        server.initSignIn()
        server.write("videos.json", """[
            {"clubId":"174","streamId":"1_a","title":"Goals","categories":["highlights"]},
            {"clubId":"174","streamId":"1_b","title":"Interview","categories":["interviews"]}]""")
        server.write("live.json", """[{"clubId":"174","video":"http://127.0.0.1/live.m3u8","audio":""}]""")
        server.write("palace-videos.json", """[{"id":901,"title":"Match day live","source":"palace","live":true,
            "memberships":[{"id":7,"name":"Season ticket"}],"url":"http://127.0.0.1/901.m3u8","liveUrl":"http://127.0.0.1/901-live.m3u8"}]""")
    }

    /**
     * Uses the sports_alliance resources variant. Each provider's login repo gets a service on its
     * own path under the server.
     */
    private fun belralinRepo(service: BelralinVideoService) = BelralinVideoRepo(settings(videoProvider = "sports_alliance").resources,
            service, BoroRippleLoginRepo(preferences, server.service(BoroRippleLoginService::class.java, "boro-ripple/")),
            RippleLoginRepo(preferences, server.service(RippleLoginService::class.java, "ripple/"), Schedulers2()),
            Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2()), sportsAlliance)

    private fun videos(service: BelralinVideoService): VideosPresenter {
        val repo = belralinRepo(service)
        // The same BelralinVideoRepo fills both repository parameters of the presenter.
        val presenter = VideosPresenter(resumedScreen(), repo, repo, Schedulers2(), TrampolineSchedulers, RecordingTracking(),
                navigator, app.getSystemService(ActivityManager::class.java))
        // Records category names, video ids, the live video and the markers "error" and
        // "subscribe" in one list, so the order across calls shows.
        presenter.attachViewExtension(object : VideosViewExtensionContract {
            override fun showVideos(videos: List<Video>) { shown.add(videos.map { it.id }) }
            override fun showCategories(categories: List<Category>) { shown.add(categories.map { it.name }) }
            override fun showLive(video: String?, audio: String?) { shown.add(video) }
            override fun showLoading(loading: Boolean) = Unit
            override fun showError() { shown.add("error") }
            override fun showSubscriptionRequired() { shown.add("subscribe") }
            override fun setAudioPlaying(playing: Boolean) = Unit
        })
        return presenter
    }

    @Test
    fun streamVideosListTheClubsVideosWithTheirCategoriesOrAnErrorWhenTheFeedFails() {
        videos(server.service(BelralinVideoService::class.java)).requestVideos("")
        // Two entries are awaited: categories come first, then videos, giving [[highlights,
        // interviews], [1_a, 1_b]].
        idleUntil { shown.size >= 2 }
        assertEquals(listOf(listOf("highlights", "interviews"), listOf("1_a", "1_b")), shown)

        shown.clear()
        // The second run, on a base URL where the request is expected to fail, must record a
        // single "error" with nothing before it.
        videos(Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(BelralinVideoService::class.java))
                .requestVideos("")
        idleUntil { shown.isNotEmpty() }
        assertEquals(listOf("error"), shown)
    }

    private fun youTube(service: YouTubeService): List<Any?> {
        // Each call builds a new presenter and requests once. It waits for one entry, then returns
        // a copy of the list and clears it, so each call sees only its own result.
        val presenter = YouTubeVideoPresenter(host, Schedulers2(), RecordingTracking(), YouTubeRepo(service, app as BaseContext))
        presenter.attachViewExtension(object : YouTubeVideoViewExtensionContract {
            // Ids are collected into a set, so the order of the videos does not matter. A null
            // list records null.
            override fun onVideosComplete(videos: List<Video>?) { shown.add(videos?.map { it.id }?.toSet()) }
            override fun onVideosCompleteWithError() { shown.add("error") }
            override fun onVideoError() = Unit
        })
        presenter.requestVideos()
        idleUntil { shown.isNotEmpty() }
        return shown.toList().also { shown.clear() }
    }

    @Test
    fun theClubsYouTubeChannelListsItsVideosOrNoneOrAnErrorWhenTheFeedFails() {
        server.write("youtube.json", """[{"teamId":"174","id":"yt1","title":"Goals","published":"2026-12-06T19:00:00.000Z"},
            {"teamId":"174","id":"yt2","title":"Press","published":"2026-12-15T13:00:00.000Z"}]""")
        // With two videos for team 174, the expected result is one entry, the set {yt1, yt2}.
        assertEquals(listOf(setOf("yt1", "yt2")), youTube(server.service(YouTubeService::class.java)))

        server.write("youtube.json", "[]")
        // An empty feed still completes and is recorded as an empty set, not as an error.
        assertEquals(listOf(emptySet<String>()), youTube(server.service(YouTubeService::class.java)))

        assertEquals(listOf("error"), youTube(Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(YouTubeService::class.java)))
    }

    @Test
    fun aPalaceLiveVideoNeedingAMembershipIsRefusedUntilTheMemberHoldsOne() {
        // One PalaceAudioRepo is shared by the live repo and the presenter.
        val audio = PalaceAudioRepo(app.resources, server.service(PalaceAudioService::class.java), sportsAlliance)
        val live = PalaceLiveRepo(sportsAlliance, server.service(PalaceLiveStreamService::class.java, "palace/"),
                server.service(PalaceUserMembershipService::class.java, "palace-tickets/"), audio)
        val videos = PalaceVideoRepo(server.service(PalaceVideoService::class.java, "palace/"),
                server.service(BelralinVideoService::class.java), server.service(BelraLinPalaceVideoService::class.java), sportsAlliance)
        val presenter = PalaceLivePresenter(resumedScreen(), Schedulers(), TrampolineSchedulers, videos, audio, live,
                navigator, RxBus(), app.getSystemService(ActivityManager::class.java))
        // Only two calls record anything: "refused" when required memberships are shown, and
        // "plays" when video loading starts.
        presenter.viewExtension = object : PalaceLiveViewExtensionContract {
            override fun showVideo(video: PalaceVideo?) = Unit
            override fun showVideoLoading() { shown.add("plays") }
            override fun showVideoError() = Unit
            override fun showLiveStatus(live: BelralinIsLive?) = Unit
            override fun hideAudioLoading() = Unit
            override fun setAudioPlaying(playing: Boolean) = Unit
            override fun showAudioNotAvailable() = Unit
            override fun onAudioError() = Unit
            override fun onAudioStopped() = Unit
            override fun showRequiredMemberships(memberships: String) { shown.add("refused") }
        }
        // Blocks until the live video from the Palace feed written in setUp arrives. That video
        // requires membership 7.
        val video = videos.getLiveVideo().toBlocking().single()!!
        sportsAlliance.login("fan@example.com", "pw").blockingGet()

        // The first check runs before any membership is granted. Membership 7 is then granted to
        // account 7001, and the same video is checked again.
        presenter.checkHasRequiredMemberships(video)
        idleUntil { shown.isNotEmpty() }
        server.accounts.grantMembership("7001", 7, "Season ticket")
        presenter.checkHasRequiredMemberships(video)
        idleUntil { shown.size >= 2 }

        // Order matters here: "refused" comes from the first check and "plays" from the second.
        assertEquals(listOf("refused", "plays"), shown)
    }
}
