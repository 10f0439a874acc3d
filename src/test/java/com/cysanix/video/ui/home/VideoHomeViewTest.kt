/*
 * Checks VideoHomeView as a card that shows the first video of a YouTubeVideosCollection and opens
 * it in the YouTube app on click. It also checks what a click does when the collection is empty.
 * Thumbnail URLs point at a local MockWebServer, so image requests go to a local port.
 */
package com.cysanix.video.ui.home

import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.ui.R
import com.cysanix.video.youtube.v2.ICYouTube
import com.cysanix.video.youtube.v2.YouTubeVideosCollection
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo
import okhttp3.mockwebserver.MockWebServer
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
class VideoHomeViewTest {

    private val images = MockWebServer()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        images.start(InetAddress.getByName("127.0.0.1"), 0)
        ICNetwork.init(RuntimeEnvironment.getApplication())
        ICYouTube.init(RuntimeEnvironment.getApplication(), "club-7", "api-key")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        images.shutdown()
    }

    /**
     * Fills the collection's videos directly and starts the card with it; the first video given is
     * the one shown.
     */
    private fun card(vararg videos: BelralinYouTubeVideo): VideoHomeView {
        val collection = YouTubeVideosCollection(activity).apply { this.videos = videos.toList() }
        return VideoHomeView(activity).apply { start(collection) }
    }

    private fun video(id: String, title: String) =
        BelralinYouTubeVideo(id, title, null, "2019-05-04T15:00:00Z", images.url("/$id.jpg").toString())

    private fun VideoHomeView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun cardShowsTheLatestVideoAndPlaysItOnClick() {
        // Installing the YouTube app package lets the click start the vnd.youtube intent.
        shadowOf(activity.packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.google.android.youtube" })

        val view = card(video("new1", "Cup final"), video("old2", "Pre-season"))

        assertEquals("Cup final", view.text(R.id.vid_title_tv))
        // No category is given, so the card falls back to the default category string.
        assertEquals(activity.getString(R.string.ic_vid_default_category), view.text(R.id.vid_card_category))
        assertEquals("", view.text(R.id.vid_description_tv))
        view.performClick()
        // The intent data is vnd.youtube: followed by the first video's id.
        assertEquals("vnd.youtube:new1", shadowOf(activity).nextStartedActivityForResult.intent.dataString)
    }

    @Test
    fun cardWithoutVideosOnlyTellsTheUserOnClick() {
        val view = card()

        // An empty collection leaves nothing to open, so the click only shows a generic error
        // toast.
        view.performClick()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast())
    }
}
