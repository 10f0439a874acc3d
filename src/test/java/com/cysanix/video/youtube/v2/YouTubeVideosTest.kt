/*
 * Tests the YouTube channel list. YouTubeRepository reads a feed from a local MockWebServer,
 * YouTubeViewModel holds the videos, and the fragment from ICYouTube lists them and opens one in
 * the YouTube app. Rx runs inline, and the repository is replaced after ICYouTube.init so requests
 * reach the server. Each test sets feed before the fragment or view model asks for it.
 */
package com.cysanix.video.youtube.v2

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.ui.R
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class YouTubeVideosTest {

    private val server = MockWebServer()
    /**
     * Read by the dispatcher at request time, so a test assigns its reply before showing the
     * channel; until then the feed path answers 404.
     */
    private var feed = MockResponse().setResponseCode(404)

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/provider/youtube/club-7/videos") feed else MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ICNetwork.init(RuntimeEnvironment.getApplication())
        ICYouTube.init(RuntimeEnvironment.getApplication(), "club-7", "api-key")
        // Replaces the repository that init built, so the feed is read from the local server under
        // /provider/youtube/.
        ICYouTube.youTubeRepository = YouTubeRepository(
            ICNetwork.getService(server.url("/provider/youtube/").toString(), ICYouTubeService::class.java),
            "club-7"
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun video(id: String, title: String) =
        """{"videoId":"$id","title":"$title","description":"About $title","published":"2019-05-04T15:00:00Z"}"""

    private fun showChannel(): Pair<FragmentActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ICYouTube.getVideosFragment()).commitNow()
        // commitNow attaches the fragment at once, and idling the main looper then runs whatever
        // it posted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.findViewById(R.id.vid__recycler)
    }

    private fun RecyclerView.titleAt(position: Int): String {
        val holder = adapter!!.createViewHolder(this, 0)
        // The adapter's holder type is a wildcard in Kotlin, so it is cast before binding a plain
        // ViewHolder.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        return holder.itemView.findViewById<TextView>(R.id.vid_title_tv).text.toString()
    }

    @Test
    fun channelListShowsTheFeedVideosAndPlaysOneInTheYouTubeApp() {
        feed = MockResponse().setBody(
            """{"status":"success","data":[${video("a1", "Match highlights")},${video("b2", "Interview")}]}"""
        )
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.youtube" })

        val (activity, recycler) = showChannel()

        assertEquals(2, recycler.adapter!!.itemCount)
        // Position 1 holds the second feed entry, so the list keeps feed order.
        assertEquals("Interview", recycler.titleAt(1))
        val holder = recycler.adapter!!.createViewHolder(recycler, 0)
        recycler.adapter!!.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("vnd.youtube:a1", started.intent.dataString)
        // Only the low 16 bits of the started request code are compared, ignoring anything set
        // above them.
        assertEquals(YouTubeVideosCollection.YOUTUBE_ACTIVITY_REQUEST_CODE, started.requestCode and 0xffff)
    }

    @Test
    fun emptyChannelShowsNoVideos() {
        feed = MockResponse().setBody("""{"status":"success","data":[]}""")

        val (_, recycler) = showChannel()

        assertEquals(0, recycler.adapter!!.itemCount)
    }

    @Test
    fun failedOrUnsuccessfulFeedLeavesTheListUnset() {
        feed = MockResponse().setBody("""{"status":"error","data":[${video("a1", "Old")}]}""")
        // Both schedulers are trampoline, so getVideos finishes before the value is read.
        val viewModel = YouTubeViewModel(ICYouTube.youTubeRepository, Schedulers.trampoline(), Schedulers.trampoline())
        viewModel.getVideos()
        // A status other than success leaves the list null even though data holds a video.
        assertNull(viewModel.videos.value)

        feed = MockResponse().setResponseCode(500)
        viewModel.getVideos()
        // A 500 also leaves it null; the same view model is reused, so the failure sets no value.
        assertNull(viewModel.videos.value)
    }

    @Test
    fun withoutTheYouTubeAppAVideoIsNotPlayedAndTheUserIsTold() {
        feed = MockResponse().setBody("""{"status":"success","data":[${video("a1", "Match highlights")}]}""")
        val (activity, recycler) = showChannel()

        val holder = recycler.adapter!!.createViewHolder(recycler, 0)
        recycler.adapter!!.bindViewHolder(holder, 0)
        holder.itemView.performClick()

        // The YouTube app is not installed here, so the click starts nothing and shows the
        // could-not-play toast.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(activity.getString(R.string.vid_yt2_could_not_play), ShadowToast.getTextOfLatestToast())
    }
}
