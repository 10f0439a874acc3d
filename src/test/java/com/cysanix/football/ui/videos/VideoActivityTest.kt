/*
 * Drives VideoActivity, the main screen and LiveAudioService under Robolectric against a local
 * back end that each test starts afresh, checking that playback follows the entitlements and
 * memberships the test grants. The play helper signs in, builds the activity from an intent, and
 * waits until either a player exists or the subscription message shows. tapToPlay reaches the same
 * helper through the intent the main screen itself started. Several tests swap resources by
 * reflection to choose a video provider, and liveVideoInTheFeed restarts the back end on a copied
 * data directory. Assertions read the HLS source's URI from the resulting player.
 */
package com.cysanix.football.ui.videos

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.RippleLoginService
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import android.preference.PreferenceManager
import backend.StandInBackEnd
import android.app.NotificationManager
import android.content.Context
import com.cysanix.football.data.commentary.BaseAudioService
import com.cysanix.football.data.commentary.LiveAudioService
import com.google.android.exoplayer2.SimpleExoPlayer
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.ui.videos.view.VideoIntentKeys
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.cysanix.football.AppStart
import com.cysanix.football.BaseContext
import com.cysanix.football.data.login.LoginManager
import com.cysanix.football.data.settings
import com.cysanix.football.di.AppComponentImpl
import com.cysanix.football.data.login.StreamLoginService
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.videos.view.VideoActivity
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.tribehive.fli.nottingham.R
import java.io.File
import java.nio.file.Files
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragmentBuilder
import org.robolectric.annotation.GraphicsMode

/**
 * The protected-stream player as the app starts it (through its component), against the stand-in
 * back end: an unpaid viewer gets the subscription message, one the test grants an entitlement
 * reaches the player.
 */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    // A back end of its own for each test, so that one test's grants stay with it.
    private var backEnd = StandInBackEnd(File("stubs/backend/data"), StandInBackEnd.DEFAULT_PORT)

    /**
     * JUnit 4 makes a new instance for each test, so the field above already holds a fresh back
     * end when this starts it.
     */
    @Before
    fun startBackEnd() = backEnd.start()

    /**
     * Every back end binds the same DEFAULT_PORT, so stopping here frees the port for the next
     * test's instance.
     */
    @After
    fun stopBackEnd() = backEnd.stop()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default video points at the back end's /stream/v1/play path, and the default intent
     * carries it under "video" with autoplay on. tapToPlay passes the app's own started intent
     * instead.
     */
    private fun play(video: Video = Video(id = "1_forest01", title = "Match highlights",
            url = "http://127.0.0.1:8765/stream/v1/play/1_forest01/a.m3u8"),
            intent: Intent = Intent(app, VideoActivity::class.java).putExtra("video", video).putExtra("autoplay", true)): VideoActivity {
        // The DRM blacklist request sends the platform's user agent, which a JVM leaves unset.
        System.setProperty("http.agent", "Robolectric")
        // Signs in first and blocks, so the login has completed before the activity is created.
        signIn()
        val player = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        // Either outcome ends the wait: a granted viewer gets a player, an unpaid one the
        // subscription message. The callers' assertions then tell which one happened.
        AppStart.awaitUntil { player.player != null || shows(player, R.string.video_subscription_required) }
        return player
    }

    /**
     * Logs in through the login repo on the default shared preferences, blocking until the login
     * completes.
     */
    private fun signIn() = SportsAllianceLoginRepo(PreferenceManager.getDefaultSharedPreferences(app), Schedulers2())
            .login("fan@example.com", "forest1865").blockingGet()

    /** Taps the shown text on the main screen, as a fan would, and starts the player it opens. */
    private fun tapToPlay(main: MainActivity, text: String): VideoActivity {
        // The list fills asynchronously, so this waits until the content view exists and contains
        // the text before tapping.
        assertTrue(AppStart.awaitUntil { AppStart.content(main)?.let { text in AppStart.texts(it) } == true })
        AppStart.tap(AppStart.content(main)!!, text)
        var started: Intent? = null
        // Robolectric records started activities instead of launching them, so this catches the
        // tap's intent from the shadow's queue and the test builds the player from it.
        assertTrue(AppStart.awaitUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        return play(intent = started!!)
    }

    /**
     * Fails the test if the player is absent or its source is not an HlsMediaSource, since the
     * cast then throws.
     */
    private fun stream(player: VideoActivity) = (player.player?.mediaSource as HlsMediaSource).uri

    /**
     * Compares the resolved string against the texts AppStart.texts collects from the whole decor
     * view.
     */
    private fun shows(activity: VideoActivity, message: Int) =
            AppStart.texts(activity.window.decorView).contains(activity.getString(message))

    @Test
    fun anUnpaidViewerIsAskedToSubscribeAndNothingPlays() {
        // No entitlement is granted, so the wait inside play ends on the subscription message.
        val player = play()

        assertTrue(shows(player, R.string.video_subscription_required))
        assertNull(player.player)
    }

    /**
     * Native graphics mode is set for this test only, where the screen is captured with
     * AppStart.picture and the view's sizes are checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aViewerGrantedAnEntitlementReachesThePlayerWithTheSessionOnTheStream() {
        // The grant precedes play, so the entitlement is in place when the activity asks.
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")

        val player = play()
        AppStart.picture(player, "video-player")
        // The player fills the screen's width, with a height of its own.
        val view = player.binding.exoPlayerView
        assertTrue(view.isShown && view.width == player.window.decorView.width && view.height > 0)

        // The default intent's autoplay extra is expected to show up as playWhenReady true.
        assertEquals(true, player.player?.playWhenReady)
        // This is an identity check: the view must hold this very player instance.
        assertTrue(player.binding.exoPlayerView.player === player.player)
        val stream = (player.player?.mediaSource as HlsMediaSource).uri
        // Only the presence of a non-empty ks query parameter is checked, not its value.
        assertTrue(stream.getQueryParameter("ks")!!.isNotEmpty())
    }

    @Test
    fun aNewsArticlesVideoLinkPlays() {
        // As NewsArticlePresenter builds it: the article's video link and its title.
        val player = play(Video("http://127.0.0.1:8765/streams/news01.m3u8", "Press conference"))

        // A plain link plays exactly as given, with nothing appended to the URI.
        assertEquals("http://127.0.0.1:8765/streams/news01.m3u8", (player.player?.mediaSource as HlsMediaSource).uri.toString())
    }

    @Test
    fun theLiveFeedsAudioPlaysInTheAudioServiceForAGrantedViewer() {
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        // No activity is built in this test, so it signs in directly rather than through play.
        SportsAllianceLoginRepo(PreferenceManager.getDefaultSharedPreferences(app), Schedulers2())
                .login("fan@example.com", "forest1865").blockingGet()
        // The live audio as the live screens get it, handed to the service as they hand it.
        val audio = Retrofit.Builder().baseUrl(backEnd.url()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BelralinVideoService::class.java)
                .isLive("174", "audio").blockingGet().data.audio
        // buildService only constructs the service; create and startCommand(0, 1) run its
        // lifecycle, with the audio entry under the extra key from VideoIntentKeys.audio().
        val service = Robolectric.buildService(LiveAudioService::class.java,
                Intent(app, LiveAudioService::class.java).putExtra(VideoIntentKeys.audio(), audio)).create().startCommand(0, 1).get()

        // Playback counts as started once a notification appears, either the service's foreground
        // one or any posted through the NotificationManager.
        assertTrue(AppStart.awaitUntil { shadowOf(service).lastForegroundNotification != null ||
                shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() })
    }

    @Test
    fun underTheStreamProviderTheStreamAccountsSubscriptionDecides() {
        // video_provider set to stream for this test, in the resources the component hands out.
        val component = (app as BaseContext).appComponent()
        // Replaces the component's private resources provider, so lookups through the component
        // see videoProvider "stream". The app's own resources are left alone, unlike in
        // useVideoProvider.
        AppComponentImpl::class.java.getDeclaredField("resources").apply { isAccessible = true }
                .set(component, Provider { settings(videoProvider = "stream").resources })
        // The account is linked before both plays, so the only difference between them is the
        // entitlement granted in between.
        linkTheStreamAccount()

        val unpaid = play()
        assertTrue(shows(unpaid, R.string.video_subscription_required))
        assertNull(unpaid.player)

        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        // With the grant, the stream is the video URL exactly as given, since the whole URI string
        // is compared.
        assertEquals("http://127.0.0.1:8765/stream/v1/play/1_forest01/a.m3u8",
                (play().player?.mediaSource as HlsMediaSource).uri.toString())
    }

    /** The viewer links the stream account, as its set-up screen does. */
    private fun linkTheStreamAccount() {
        // Uses the packageName_preferences file, which is the name default shared preferences use.
        // It uses an RxJava 1 adapter, read through toBlocking().first(), on a base URL under
        // player/.
        LoginManager(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE),
                Retrofit.Builder().baseUrl(backEnd.url() + "player/").addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(StreamLoginService::class.java))
                .loginAndSaveCredentials("fan@example.com", "forest1865").toBlocking().first()
    }

    @Test
    fun underTheStreamProviderTheLiveTabsAudioPlaysTheEntryForAnActiveSubscriptionOnly() {
        // This test goes through the launched main screen, so both the app's resources and the
        // component's are switched.
        useVideoProvider("stream")
        linkTheStreamAccount()
        // Each call launches a fresh main screen, shows the videos screen and taps Listen.
        // Robolectric only records the requested service, so the test builds and starts it from
        // that intent.
        fun listen(): LiveAudioService {
            val main = AppStart.launch().get()
            main.navigator.showVideosScreen(true)
            val listen = main.getString(R.string.live_card_listen)
            assertTrue(AppStart.awaitUntil { AppStart.content(main)?.let { listen in AppStart.texts(it) } == true })
            AppStart.tap(AppStart.content(main)!!, listen)
            return Robolectric.buildService(LiveAudioService::class.java, shadowOf(main).nextStartedService).create().startCommand(0, 1).get()
        }

        // The service's player sits in a private field of BaseAudioService, which the test reads
        // by reflection on each instance.
        val player = BaseAudioService::class.java.getDeclaredField("player").apply { isAccessible = true }
        val refused = listen()
        // Without an entitlement, the service stops itself and its player field stays null.
        assertTrue(AppStart.awaitUntil { shadowOf(refused).isStoppedBySelf })
        assertNull(player.get(refused))

        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        val heard = listen()
        assertTrue(AppStart.awaitUntil { player.get(heard) != null })
        // Only the path of the played source is compared, so any query parameters are ignored.
        assertEquals("/player/v1/play/1_forest_radio/a.m3u8", ((player.get(heard) as SimpleExoPlayer).mediaSource as HlsMediaSource).uri.path)
        assertTrue((player.get(heard) as SimpleExoPlayer).playWhenReady)
    }

    /** This test's copy of the data has a live video entry in the club's live feed. */
    private fun liveVideoInTheFeed() {
        // Copies the data directory into a temporary one, so the edited live.json stays with this
        // test and the source files stay unchanged.
        val data = Files.createTempDirectory("live").toFile()
        File("stubs/backend/data").copyRecursively(data, true)
        // Replaces live.json with a single entry for club 174, with video 1_forest_live and audio
        // 1_forest_radio.
        File(data, "live.json").writeText("""[{"clubId": "174", "video": "1_forest_live", "audio": "1_forest_radio"}]""")
        // The old back end is stopped first because the new one binds the same port. The field is
        // reassigned so that @After stops the new one.
        backEnd.stop()
        backEnd = StandInBackEnd(data, StandInBackEnd.DEFAULT_PORT).also { it.start() }
    }

    /** video_provider set for this test, in the app's resources and those the component hands out. */
    private fun useVideoProvider(provider: String): Resources {
        // Both the application's base context and the component get the same resources instance,
        // which is also returned for callers that must set it on an activity.
        val variant = settings(videoProvider = provider).resources
        app.baseContext.javaClass.getDeclaredField("mResources").apply { isAccessible = true }.set(app.baseContext, variant)
        AppComponentImpl::class.java.getDeclaredField("resources").apply { isAccessible = true }
                .set((app as BaseContext).appComponent(), Provider { variant })
        return variant
    }

    @Test
    fun theLiveTabsVideoPlaysTheStreamOfItsEntryForAGrantedViewer() {
        // The live entry must be in the feed before the main screen loads it.
        liveVideoInTheFeed()
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        val main = AppStart.launch().get()
        main.navigator.showVideosScreen(true)

        val stream = stream(tapToPlay(main, main.getString(R.string.live_card_watch)))
        // The live entry's video 1_forest_live is expected at
        // /player/v1/play/1_forest_live/v.m3u8.
        assertEquals("/player/v1/play/1_forest_live/v.m3u8", stream.path)
        assertTrue(stream.getQueryParameter("ks")!!.isNotEmpty())
    }

    @Test
    fun underPalaceAMembersVideoAndLiveVideoPlayTheirStreams() {
        useVideoProvider("palace")
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        // Both grants and the sign-in happen before launch, so the Palace screens load with them
        // in place.
        backEnd.accounts().grantMembership("7001", 7, "Season ticket holder")
        signIn()
        val main = AppStart.launch().get()

        // Shows the Palace videos list, then its live variant through setLive(true). Each tap
        // opens a player whose source path is checked.
        main.navigator.showFragment(PalaceVideosFragmentBuilder().build(), true)
        assertEquals("/streams/palace501.m3u8", stream(tapToPlay(main, "Palace goals of the month")).path)
        main.navigator.showFragment(PalaceVideosFragmentBuilder().setLive(true).build(), true)
        assertEquals("/streams/palace901-live.m3u8", stream(tapToPlay(main, main.getString(R.string.live_card_watch))).path)
    }

    /** Places the fan in Ireland, where the live stream's blackout (GB) does not apply. */
    @Implements(Geocoder::class)
    class IrishGeocoder {
        /**
         * Under this shadow, getFromLocation returns one address with country code IE, whatever
         * the coordinates or maxResults.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
                listOf(Address(Locale.UK).apply { countryCode = "IE" })
    }

    @Test
    @Config(shadows = [IrishGeocoder::class])
    fun underRippleVillaTheLiveThumbnailPlaysTheLiveEntrysStreamForAnEntitledFanOnly() {
        liveVideoInTheFeed()
        val ripple = useVideoProvider("ripple_villa")
        RippleLoginRepo(PreferenceManager.getDefaultSharedPreferences(app), Retrofit.Builder().baseUrl(backEnd.url() + "ripple/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(RippleLoginService::class.java), Schedulers2()).login("fan@example.com", "forest1865").blockingGet()
        // Grants coarse location and sets a last known GPS fix, so the app has a location for the
        // shadow geocoder to turn into a country.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 53.35; longitude = -6.26 })
        val main = AppStart.launch().get()
        // The activity holds its own resources too, so they are set to the ripple_villa variant as
        // well.
        ContextThemeWrapper::class.java.getDeclaredField("mResources").apply { isAccessible = true }.set(main, ripple)
        // Opens the video screen through its navigation menu item.
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_video, 0)
        val live = main.getString(R.string.live_card_dialog_2)
        // The fan taps once the thumbnail above the words shows bright: a live video is on.
        assertTrue(AppStart.awaitUntil { ArrayList<View>().also { AppStart.content(main)?.findViewsWithText(it, live, View.FIND_VIEWS_WITH_TEXT) }
                .any { (it.parent as ViewGroup).getChildAt(0).alpha == 1f } })

        // The first tap, without an entitlement, gets the subscription message. The second tap on
        // the same card follows the grant.
        assertTrue(shows(tapToPlay(main, live), R.string.video_subscription_required))
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")
        val stream = stream(tapToPlay(main, live))
        assertEquals("/player/v1/play/1_forest_live/v.m3u8", stream.path)
        assertTrue(stream.getQueryParameter("ks")!!.isNotEmpty())
    }
}
