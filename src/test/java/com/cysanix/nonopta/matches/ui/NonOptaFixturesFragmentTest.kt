/*
 * Shows the fixtures fragment from ICNonOptaUI.getNonOptaFixtures in a bare FragmentActivity and
 * checks what the user sees. The fragment calls the app's configured endpoint, and `redirect`
 * rewrites only the port so requests reach this test's MockWebServer. Loading runs on background
 * threads, so idleUntil polls while idling the main looper; the RecyclerView is then measured and
 * laid out by hand so its view holders exist. TWO_MATCHES is shared from the view model test in
 * the same package.
 */
package com.cysanix.nonopta.matches.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.network.core.ICNetwork
import com.cysanix.nonopta.matches.ICNonOptaUI
import com.cysanix.nonopta.matches.NonOptaV2Config
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class NonOptaFixturesFragmentTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun startServer(vararg responses: MockResponse) {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        responses.forEach { server.enqueue(it) }
        // port is set before init and before any request, so the interceptor reads this server's
        // port.
        port = server.port
        ICNetwork.init(RuntimeEnvironment.getApplication(), interceptors = listOf(redirect))
    }

    private fun showFixtures(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be found right after.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ICNonOptaUI.getNonOptaFixtures("club-1", NonOptaV2Config()))
            .commitNow()
        return activity
    }

    /**
     * Unlike the HiveCore helper it throws "timed out" after 10 seconds, and it sleeps before
     * idling so background results have time to be posted.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    companion object {
        /**
         * Static, so one value is shared by every test; each startServer overwrites it.
         */
        private var port = 0

        /**
         * Sends the app's non_opta_matches_endpoint requests to the current test's server. ICNetwork
         * keeps the client of the first call for an endpoint, so the port is read on each request.
         */
        private val redirect = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder().port(port).build()).build())
        }
    }

    @Test
    fun fixturesOfTheClientAreListedFromTheService() {
        startServer(MockResponse().setBody(TWO_MATCHES))
        val activity = showFixtures()
        val list = activity.findViewById<RecyclerView>(R.id.matches_recycler_view)

        // Waits for both the two items and the list being shown, since they may not arrive in the
        // same pass.
        idleUntil { list.adapter!!.itemCount == 2 && list.visibility == View.VISIBLE }
        // Laying out at 1080 by 1920 makes the RecyclerView create and bind holders, without which
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The "/provider/..." path comes from the configured endpoint, since the interceptor
        // changes only the port.
        assertEquals("/provider/matches/v1/clients/club-1/matches", server.takeRequest().path)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Forest", row.findViewById<TextView>(R.id.non_opta_home_team_tv).text.toString())
        // The first match was played, so its row shows the score and hides the kick-off time.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.non_opta_score_ct).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.non_opta_time_tv).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.matches_progress_bar).visibility)
    }

    @Test
    fun aServiceErrorShowsOnlyTheErrorText() {
        startServer(MockResponse().setResponseCode(503))
        val activity = showFixtures()
        val error = activity.findViewById<View>(R.id.matches_error_tv)

        idleUntil { error.visibility == View.VISIBLE }

        // A 503 is not retried: exactly one request is made.
        assertEquals(1, server.requestCount)

        // In the error state the progress bar, empty text and list are all hidden.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.matches_progress_bar, R.id.matches_empty_tv, R.id.matches_recycler_view)
                .map { activity.findViewById<View>(it).visibility })
    }
}
