/*
 * Checks how StreamVideoActivity gets a session before playing. It asks the /sess/ service when
 * init is given one and the /belralin/ stream/session path when it is not. Free video needs no
 * session unless login is required. Each test sets the reply, launches the activity from an intent
 * built by play(), and reads the media URI, a view, the auth metadata or the result code.
 */
package com.cysanix.video.stream

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cysanix.auth.ICAuth
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.stream.ui.video.StreamVideoActivity
import com.google.android.exoplayer2.source.dash.DashMediaSource
import kotlinx.android.synthetic.main.vid__video_activity.video_player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreamVideoActivityTest {

    private val back = StreamBackEnd()
    private val streamUrl = "https://cdn.stream.test/p/2001/entryId/e1/a.m3u8"

    @Before
    fun setUp() {
        back.start()
        back.signIn()
    }

    @After
    fun tearDown() {
        back.signOut()
        back.stop()
    }

    /**
     * Re-init switches the session source within one test; a null session URL sends session
     * requests to the /belralin/ path instead, as the later tests show.
     */
    private fun init(sessionService: Boolean, requiresLoginOnFreeVideos: Boolean = false) = ICStreamVideo.init(
        "opta-7", "2001", back.url("/video/"), back.url("/belralin/"),
        if (sessionService) back.url("/sess/") else null, requiresLoginOnFreeVideos
    )

    private fun play(free: Boolean = false, live: Boolean = false, drmUrl: String? = null): StreamVideoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StreamVideoActivity::class.java)
            .putExtra(StreamVideoActivity.EXTRA_STREAM_ID, "e1")
            .putExtra(StreamVideoActivity.EXTRA_STREAM_URL, streamUrl)
            .putExtra(StreamVideoActivity.EXTRA_LIVE_VIDEO, live)
            .putExtra(StreamVideoActivity.EXTRA_IS_VIDEO_FREE, free)
            .putExtra(StreamVideoActivity.EXTRA_DRM_URL, drmUrl)
        return Robolectric.buildActivity(StreamVideoActivity::class.java, intent).setup().get()
    }

    /**
     * The URI handed to the player, or null if no media source was set.
     */
    private fun StreamVideoActivity.playing() = video_player.player?.mediaSource?.uri?.toString()

    @Test
    fun videoPlaysWithTheSessionGrantedToTheSignedInUser() {
        init(sessionService = true)
        back.answer("/sess/session?entryId=e1", """{"Status":"-1","KSession":"ks-1","CurrentCustomerSession":{"CustomerId":"c9"}}""")

        val activity = play()

        // The session is appended as a ks query parameter, and the blacklist layout stays hidden.
        assertEquals("$streamUrl?ks=ks-1", activity.playing())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.vid__stream_blacklist_layout).visibility)
        // The CustomerId inside CurrentCustomerSession is stored as ICAuth metadata under
        // prefCustomerId.
        assertEquals("c9", ICAuth.getMetadata("prefCustomerId"))
        assertEquals(back.jwt, back.server.takeRequestsUntil("/sess/").getHeader("Authorization"))
    }

    @Test
    fun liveDrmStreamPlaysAsDashWithItsLicenceServer() {
        init(sessionService = true)
        back.answer("/sess/session?entryId=e1", """{"Status":"-1","KSession":"ks-2"}""")

        val activity = play(live = true, drmUrl = "https://licence.stream.test/widevine")

        // A licence server URL on a live stream makes the player build a DASH source.
        assertTrue(activity.video_player.player!!.mediaSource is DashMediaSource)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vid__stream_username).visibility)
    }

    @Test
    fun refusedSessionEndsThePlayerWithTheSubscriptionResult() {
        init(sessionService = true)
        back.answer("/sess/session?entryId=e1", """{"Status":"1","KSession":null}""")
        val refused = play()
        assertTrue(refused.isFinishing)
        assertEquals(StreamVideoActivity.RESULT_CODE_INVALID_SUBSCRIPTION, shadowOf(refused).resultCode)

        init(sessionService = false)
        back.answer("/belralin/stream/session", """{"message":"Insufficient viewing permissions"}""", 403)
        val refusedByClub = play()
        // On the /belralin/ path a 403 maps to the same invalid-subscription result as Status 1.
        assertEquals(StreamVideoActivity.RESULT_CODE_INVALID_SUBSCRIPTION, shadowOf(refusedByClub).resultCode)

        back.answer("/belralin/stream/session", """{"message":"Server busy"}""", 503)
        val failed = play()
        assertTrue(failed.isFinishing)
        // A 503 is not a refusal: the activity still finishes, but with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).resultCode)
    }

    @Test
    fun freeVideoNeedsNoSessionUnlessTheClubRequiresALogin() {
        init(sessionService = false)
        // With no login required, a free video plays its URL unchanged, with no ks added.
        assertEquals(streamUrl, play(free = true).playing())

        init(sessionService = false, requiresLoginOnFreeVideos = true)
        back.answer("/belralin/stream/session", """{"data":"ks-club"}""")
        assertEquals("$streamUrl?ks=ks-club", play(free = true).playing())
        val body = back.server.takeRequestsUntil("/belralin/").body.readUtf8()
        // The body sends the signed-in token, the opta id given to init and the entry id from the
        // intent.
        assertEquals("""{"token":"${back.jwt}","optaId":"opta-7","videoId":"e1"}""", body)
    }
}
