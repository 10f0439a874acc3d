package com.cysanix.football.ui.videos

import android.content.Intent
import android.preference.PreferenceManager
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.videos.view.VideoActivity
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.tribehive.fli.nottingham.R
import java.io.File

/**
 * The protected-stream player as the app starts it (through its component), against the stand-in
 * back end: an unpaid viewer gets the subscription message, one the test grants an entitlement
 * reaches the player.
 */
@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    companion object {
        private val backEnd = StandInBackEnd(File("stubs/backend/data"), StandInBackEnd.DEFAULT_PORT)

        @BeforeClass
        @JvmStatic
        fun startBackEnd() = backEnd.start()

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backEnd.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun play(): VideoActivity {
        // The DRM blacklist request sends the platform's user agent, which a JVM leaves unset.
        System.setProperty("http.agent", "Robolectric")
        SportsAllianceLoginRepo(PreferenceManager.getDefaultSharedPreferences(app), Schedulers2())
                .login("fan@example.com", "forest1865").blockingGet()
        val video = Video(id = "1_forest01", title = "Match highlights", url = "http://127.0.0.1:8765/stream/v1/play/1_forest01/a.m3u8")
        val player = Robolectric.buildActivity(VideoActivity::class.java,
                Intent(app, VideoActivity::class.java).putExtra("video", video).putExtra("autoplay", true)).setup().get()
        AppStart.awaitUntil { player.player != null || shows(player, R.string.video_subscription_required) }
        return player
    }

    private fun shows(activity: VideoActivity, message: Int) =
            AppStart.texts(activity.window.decorView).contains(activity.getString(message))

    @Test
    fun anUnpaidViewerIsAskedToSubscribeAndNothingPlays() {
        val player = play()

        assertTrue(shows(player, R.string.video_subscription_required))
        assertNull(player.player)
    }

    @Test
    fun aViewerGrantedAnEntitlementReachesThePlayerWithTheSessionOnTheStream() {
        backEnd.accounts().grantEntitlement("fan@example.com", "video-pass")

        val player = play()

        assertEquals(true, player.player?.playWhenReady)
        assertTrue(player.binding.exoPlayerView.player === player.player)
        val stream = (player.player?.mediaSource as HlsMediaSource).uri
        assertTrue(stream.getQueryParameter("ks")!!.isNotEmpty())
    }
}
