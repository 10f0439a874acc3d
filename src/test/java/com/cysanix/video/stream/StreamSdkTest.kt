package com.cysanix.video.stream

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.video.stream.core.ICStreamSdk
import com.cysanix.video.stream.ui.StreamSdkVideosView
import com.cysanix.video.stream.ui.video.StreamSdkPlayerActivity
import com.cysanix.video.ui.R
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StreamSdkTest {

    companion object {
        // ICStreamSdk builds its services once, so one back end serves the whole class.
        private var backEnd: StreamBackEnd? = null

        @AfterClass
        @JvmStatic
        fun stopBackEnd() {
            backEnd?.stop()
        }
    }

    private lateinit var back: StreamBackEnd
    private lateinit var app: Application
    private val feedPath = "/cm/fan/key-1/club-videos?pageIndex=0"

    @Before
    fun setUp() {
        back = backEnd ?: StreamBackEnd().start().also { backEnd = it }
        back.answers.clear()
        app = RuntimeEnvironment.getApplication()
        ICStreamSdk.init(app, back.url("/sdk/"), "cfg-3", "2001", back.url("/cm/"), "fan", "key-1", "club-videos", back.url("/sess/"))
        back.signIn()
    }

    @After
    fun tearDown() {
        back.signOut()
    }

    private fun item(entry: String, title: String, free: Boolean) =
        """{"id":"i-$entry","mediaData":{"entryId":"$entry"},"metaData":{"title":"$title","body":"b","tags":["Highlights"]},
           "publicationData":{"releaseFrom":"2019-05-04T15:00:00Z","free":$free}}"""

    private fun session(status: String, kSession: String?) = back.answer("/sess/session?entryId=e1",
        """{"Status":"$status","KSession":${kSession?.let { "\"$it\"" }},"CurrentCustomerSession":{"CustomerId":"c9"}}""")

    private fun showList(): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = StreamSdkVideosView(activity)
        activity.setContentView(view)
        return activity to view.findViewById(R.id.vid__recycler)
    }

    private fun RecyclerView.clickAt(position: Int): TextView {
        val holder = adapter!!.createViewHolder(this, 0)
        adapter!!.bindViewHolder(holder, position)
        holder.itemView.performClick()
        return holder.itemView.findViewById(R.id.vid_title_tv)
    }

    @Test
    fun listedVideoPlaysInTheSdkPlayerWithItsGrantedSession() {
        back.answer(feedPath, """{"itemData":[${item("e1", "Derby goals", false)},${item("e2", "Training", true)}],
            "pagingData":{"pageIndex":0,"pageCount":1}}""")
        session("-1", "ks-42")
        val (activity, list) = showList()

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Derby goals", list.clickAt(0).text.toString())

        val sessionRequest = back.server.takeRequestsUntil("/sess/")
        assertEquals(back.jwt, sessionRequest.getHeader("Authorization"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("ks-42", started.getStringExtra("kSession"))

        val player = Robolectric.buildActivity(StreamSdkPlayerActivity::class.java, started).setup().get()
        val playerView = player.findViewById<android.view.ViewGroup>(com.cysanix.video.stream.R.id.vid__sdk_player_container)
            .getChildAt(0) as SimpleExoPlayerView
        assertEquals(back.url("/sdk/") + "p/2001/entryId/e1/format/vod/a.m3u8?uiConfId=cfg-3&ks=ks-42",
            playerView.player!!.mediaSource.uri.toString())
        assertEquals("Derby goals", player.title)
    }

    @Test
    fun emptyCatalogueListsNothing() {
        back.answer(feedPath, """{"itemData":[],"pagingData":{"pageIndex":0,"pageCount":0}}""")

        assertEquals(0, showList().second.adapter!!.itemCount)
    }

    @Test
    fun refusedSessionsOpenNoPlayerAndSayWhy() {
        back.answer(feedPath, """{"itemData":[${item("e1", "Derby goals", false)}],"pagingData":{"pageIndex":0,"pageCount":1}}""")
        val (activity, list) = showList()

        session("1", null)
        list.clickAt(0)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(com.cysanix.video.stream.R.string.vid_stream_audio_subscription_error), ShadowToast.getTextOfLatestToast())

        session("2", null)
        list.clickAt(0)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(com.cysanix.video.stream.R.string.vid_stream_no_entitlement_error), ShadowToast.getTextOfLatestToast())

        session("-1", "")
        list.clickAt(0)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(com.cysanix.video.stream.R.string.vid_stream_audio_subscription_error), ShadowToast.getTextOfLatestToast())
    }
}

/** The next recorded request whose path starts with prefix, skipping others. */
fun okhttp3.mockwebserver.MockWebServer.takeRequestsUntil(prefix: String): okhttp3.mockwebserver.RecordedRequest {
    while (true) {
        val request = takeRequest(5, java.util.concurrent.TimeUnit.SECONDS) ?: throw AssertionError("no request to $prefix")
        if (request.path!!.startsWith(prefix)) return request
    }
}
