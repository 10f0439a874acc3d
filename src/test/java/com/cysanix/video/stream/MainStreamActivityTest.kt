/*
 * Drives MainStreamActivity under Robolectric against two back ends. A StreamBackEnd handles
 * sign-in, and a StandInBackEnd serves stream-live.json. The tests check country coverage, the
 * location-permission round trip, and what starts when live or on-demand video and audio are
 * played. LiveScreen takes its country from the file-level viewerCountry instead of a lookup and
 * records the coverage and audio-status callbacks, leaving null when a callback never fired. setUp
 * writes the JSON before starting the standIn server and passes its URL to ICStreamVideo.init;
 * tearDown clears the country and stops both back ends.
 */
package com.cysanix.video.stream

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import backend.StandInBackEnd
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.stream.core.models.StreamVideo
import com.cysanix.video.stream.ui.main.presenter.MainStreamPresenter
import com.cysanix.video.stream.ui.main.view.MainStreamActivity
import com.cysanix.video.stream.ui.main.view.MainStreamViewExtension
import com.cysanix.video.stream.ui.service.StreamAudioService
import com.cysanix.video.stream.ui.video.StreamVideoActivity
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/**
 * Kept at file level because Robolectric creates LiveScreen by class, so no values can be passed
 * through a constructor; tearDown sets it back to null.
 */
private var viewerCountry: String? = null

@RunWith(RobolectricTestRunner::class)
class MainStreamActivityTest {

    /** A stream screen whose viewer's country is given here (the shadow Geocoder can't be reached). */
    class LiveScreen : MainStreamActivity() {
        var coverage: Pair<Boolean, Boolean>? = null
        var audioPlaying: Boolean? = null

        /**
         * Falls back to the activity's own lookup when no test has set a country.
         */
        override fun getCountryCode(): Single<String> =
            viewerCountry?.let { Single.just(it) } ?: super.getCountryCode()

        override fun onCheckAudioStatusSuccess(playing: Boolean) {
            audioPlaying = playing
        }

        override fun onCheckLiveCoverageSuccess(video: Boolean, audio: Boolean) {
            coverage = video to audio
        }
    }

    private val back = StreamBackEnd()
    private val data = Files.createTempDirectory("live").toFile()
    private val standIn = StandInBackEnd(data, 0)
    private lateinit var app: Application

    @Before
    fun setUp() {
        back.start()
        back.signIn()
        app = RuntimeEnvironment.getApplication()
        // The only live entry: its optaId matches the one given to init below, it covers GB and
        // IE, and it names v-live and a-live as the video and audio ids the tests expect.
        File(data, "stream-live.json").writeText(
            """[{"optaId":"opta-7","countries":["GB","IE"],"video":"v-live","audio":"a-live","wideVineURL":null}]""")
        standIn.start()
        ICStreamVideo.init("opta-7", "2001", standIn.url(), standIn.url())
    }

    @After
    fun tearDown() {
        viewerCountry = null
        standIn.stop()
        data.deleteRecursively()
        back.signOut()
        back.stop()
    }

    private fun locatedIn(country: String) {
        // Granting coarse location and setting the country together let the coverage check run;
        // without them open() asks for the permission instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        viewerCountry = country
    }

    /**
     * setup() takes the activity through create, start and resume, so the coverage check has run
     * by the time it returns.
     */
    private fun open() = Robolectric.buildActivity(LiveScreen::class.java).setup().get()

    @Test
    fun coveredViewerPlaysLiveVideoAndAudio() {
        locatedIn("GB")
        val screen = open()

        // GB is among the entry's countries, so video and audio are both covered, and no audio is
        // playing yet.
        assertEquals(true to true, screen.coverage)
        assertEquals(false, screen.audioPlaying)

        screen.livePresenter.onPlayLiveVideo()
        val video = shadowOf(screen).nextStartedActivityForResult
        assertEquals("v-live", video.intent.getStringExtra(StreamVideoActivity.EXTRA_STREAM_ID))
        assertEquals(true, video.intent.getBooleanExtra(StreamVideoActivity.EXTRA_LIVE_VIDEO, false))
        // The URL is built from the "2001" given to init, which appears alone and again with two
        // zeros appended, and from the live video id.
        assertEquals("https://open.http.mp.streamamg.com/p/2001/sp/200100/playManifest/entryId/v-live/format/applehttp/protocol/https/a.m3u8",
            video.intent.getStringExtra(StreamVideoActivity.EXTRA_STREAM_URL))

        // Audio starts StreamAudioService carrying the live audio id, not an activity.
        screen.onAudioClickListener(false)
        val audio = shadowOf(app).nextStartedService
        assertEquals(StreamAudioService::class.java.name, audio.component!!.className)
        assertEquals("a-live", audio.getStringExtra("audio_id"))
    }

    @Test
    fun viewerOutsideTheCoveredCountriesGetsNoLiveStream() {
        locatedIn("FR")
        val screen = open()

        // FR is not GB or IE, so coverage is false for both and neither play call starts anything.
        assertEquals(false to false, screen.coverage)
        screen.livePresenter.onPlayLiveVideo()
        screen.livePresenter.onPlayLiveAudio()
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun withoutLocationPermissionTheViewerIsAskedAndCheckedAgainOnceGranted() {
        val screen = open()
        val request = shadowOf(screen).lastRequestedPermission

        // Without the permission the coverage check never ran, so the callback left coverage null.
        assertEquals(null, screen.coverage)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)

        locatedIn("GB")
        // locatedIn runs first, so the check triggered by this result finds both the grant and the
        // country.
        screen.onRequestPermissionsResult(MainStreamPresenter.LOCATION_PERMISSION_REQUEST_CODE,
            request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(true to true, screen.coverage)
    }

    @Test
    fun freeVideoOnDemandPlaysWithoutSignIn() {
        locatedIn("GB")
        back.signOut()
        val screen = open()

        // The second id, 0_free9, is the one sent as the stream id, and free = true lets it play
        // for a signed-out viewer.
        screen.livePresenter.playVideo(StreamVideo("v-9", "0_free9", "Goal of the month", free = true))

        val video = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("0_free9", video.getStringExtra(StreamVideoActivity.EXTRA_STREAM_ID))
        assertEquals(true, video.getBooleanExtra(StreamVideoActivity.EXTRA_IS_VIDEO_FREE, false))
        assertEquals("Goal of the month", video.getStringExtra(StreamVideoActivity.EXTRA_VIDEO_TITLE))
    }

    @Test
    fun signedOutViewerIsShownTheLoginInsteadOfTheLiveStream() {
        locatedIn("GB")
        back.signOut()
        val screen = open()

        screen.livePresenter.onPlayLiveVideo()
        // Idling the main looper lets the login fragment's transaction commit before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(MainStreamViewExtension.LOGIN_TAG))
    }
}
