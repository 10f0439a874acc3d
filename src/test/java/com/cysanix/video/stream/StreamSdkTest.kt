/*
 * Exercises ICStreamSdk from catalogue to player. The catalogue is read from stream-videos.json,
 * sign-in and entitlements are held by one StandInBackEnd shared across the class, and a list view
 * launches the player. StreamSdkSessionRepository's reading of session replies from StreamBackEnd
 * is checked as well. setUp rewrites the JSON files before each test, and tearDown clears the auth
 * endpoint that the first test sets. The list is driven without layout by creating and binding
 * view holders by hand.
 */
package com.cysanix.video.stream

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackEnd
import com.cysanix.auth.ICAuth
import com.cysanix.auth.impl.ICSportsAllianceAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.stream.core.ICStreamSdk
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.data.session.StreamSdkSessionRepository
import com.cysanix.video.stream.core.service.SessionService
import com.cysanix.video.stream.ui.StreamSdkVideosView
import com.cysanix.video.stream.ui.video.StreamSdkPlayerActivity
import com.cysanix.video.ui.R
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class StreamSdkTest {

    companion object {
        /**
         * One temp directory for the whole class, because the shared server reads its files from
         * it; it is deleted after the last test.
         */
        private val data: File = Files.createTempDirectory("stream").toFile()

        // ICStreamSdk builds its services once, so one stand-in back end serves the whole class.
        private val standIn: StandInBackEnd by lazy { StandInBackEnd(data, 0).also { it.start() } }

        /**
         * The id is the entry prefixed with i-, the target defaults to club-videos, and each entry
         * is marked not free.
         */
        private fun item(entry: String, title: String, released: String, target: String = "club-videos") =
            """{"target":"$target","id":"i-$entry","mediaData":{"entryId":"$entry"},
               "metaData":{"title":"$title","body":"b","tags":["Highlights"]},
               "publicationData":{"releaseFrom":"$released","free":false}}"""

        /**
         * The lazy server starts on first use; this stops it once after all tests and removes its
         * files.
         */
        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            standIn.stop()
            data.deleteRecursively()
        }
    }

    private val back = StreamBackEnd()
    private lateinit var app: Application

    @Before
    fun setUp() {
        back.start()
        back.signIn()
        app = RuntimeEnvironment.getApplication()
        // e2 is released later than e1 and is listed first, which the click test relies on when it
        // expects Derby goals at position 0.
        File(data, "stream-videos.json").writeText(
            "[${item("e1", "Training", "2026-12-01T10:00:00Z")},${item("e2", "Derby goals", "2026-12-06T21:00:00Z")}]")
        File(data, "accounts.json").writeText("""[{"provider":"sports_alliance","username":"fan@example.com","password":"pw"}]""")
    }

    @After
    fun tearDown() {
        back.signOut()
        // Cleared because the first test points this provider at the standIn server and the field
        // outlives the test.
        ICSportsAllianceAuthProvider.endpoint = null
        back.stop()
    }

    private fun init(target: String) = ICStreamSdk.init(app, standIn.url() + "sdk/", "cfg-3", "2001",
        standIn.url() + "cloudmatrix/", "fan", "key-1", target, standIn.url() + "stream-sessions/")

    private fun showList(): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = StreamSdkVideosView(activity)
        activity.setContentView(view)
        return activity to view.findViewById(R.id.vid__recycler)
    }

    /**
     * Nothing is laid out, so a holder is created and bound by hand at the position, clicked, and
     * its title view returned.
     */
    private fun RecyclerView.clickAt(position: Int): TextView {
        val holder = adapter!!.createViewHolder(this, 0)
        adapter!!.bindViewHolder(holder, position)
        holder.itemView.performClick()
        return holder.itemView.findViewById(R.id.vid_title_tv)
    }

    @Test
    fun catalogueVideoIsRefusedWithoutASubscriptionAndPlaysInTheSdkPlayerWithOne() {
        // Signed in on the stand-in, whose session follows the account asking and the entry asked for.
        ICSportsAllianceAuthProvider.endpoint = standIn.url() + "auth/sports-alliance/"
        ICAuth.init(app, mapOf(ICAuthProvider.SPORTS_ALLIANCE to emptyList()), "174", "device-1")
        ICAuth.login("fan@example.com", "pw").blockingGet()
        init("club-videos")
        val (activity, list) = showList()

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Derby goals", list.clickAt(0).text.toString())
        // Without an entitlement the click starts nothing and shows the subscription error toast.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(com.cysanix.video.stream.R.string.vid_stream_audio_subscription_error),
            ShadowToast.getTextOfLatestToast())

        // Once the entitlement is granted, the same click gets a session from the server and
        // passes it to the player.
        standIn.accounts().grantEntitlement("fan@example.com", "video-pass")
        list.clickAt(0)
        val started = shadowOf(activity).nextStartedActivity
        val kSession = started.getStringExtra("kSession")!!
        assertTrue(kSession.startsWith("ks-"))

        val player = Robolectric.buildActivity(StreamSdkPlayerActivity::class.java, started).setup().get()
        val playerView = player.findViewById<android.view.ViewGroup>(com.cysanix.video.stream.R.id.vid__sdk_player_container)
            .getChildAt(0) as SimpleExoPlayerView
        // The URI joins the sdk base with "2001" from init and the clicked entry e2, adds uiConfId
        // from cfg-3 and appends the session as ks.
        assertEquals(standIn.url() + "sdk/p/2001/entryId/e2/format/vod/a.m3u8?uiConfId=cfg-3&ks=$kSession",
            playerView.player!!.mediaSource.uri.toString())
        assertEquals("Derby goals", player.title)
    }

    @Test
    fun emptyCatalogueListsNothing() {
        // No entry in stream-videos.json carries this target, so the list is empty.
        init("no-videos")

        assertEquals(0, showList().second.adapter!!.itemCount)
    }

    @Test
    fun sessionWithoutEntitlementOrKSessionIsRefusedAndNoSessionServiceGivesNone() {
        // Built straight on the StreamBackEnd /sess/ path so each case sets its own reply; each
        // answer replaces the previous one for that path.
        val repository = StreamSdkSessionRepository(ICNetwork.getService(back.url("/sess/"), SessionService::class.java))

        back.answer("/sess/session?entryId=e1", """{"Status":"2","KSession":"ks-9"}""")
        // Status 2 is refused as no entitlement even though a KSession is present, and Status -1
        // with an empty KSession is refused as an invalid subscription.
        repository.getKSession("e1").test().assertError(MainStreamContract.StreamNoEntitlementException::class.java)
        back.answer("/sess/session?entryId=e1", """{"Status":"-1","KSession":""}""")
        repository.getKSession("e1").test().assertError(MainStreamContract.StreamInvalidSubscriptionException::class.java)
        // With no session service the repository emits an empty session rather than an error.
        StreamSdkSessionRepository(null).getKSession("e1").test().assertValue("")
    }
}

/** The next recorded request whose path starts with prefix, skipping others. */
fun okhttp3.mockwebserver.MockWebServer.takeRequestsUntil(prefix: String): okhttp3.mockwebserver.RecordedRequest {
    // Requests that don't match are consumed and gone from the queue, and the 5 s timeout applies
    // to each take, so the total wait can be longer.
    while (true) {
        val request = takeRequest(5, java.util.concurrent.TimeUnit.SECONDS) ?: throw AssertionError("no request to $prefix")
        if (request.path!!.startsWith(prefix)) return request
    }
}
