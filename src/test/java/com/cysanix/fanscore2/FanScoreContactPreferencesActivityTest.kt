/*
 * Checks that the contact preferences activity shows one pager page for each client passed in its
 * intent, and walks through them as the fan answers. Each answer is a PUT for that client's
 * preferences. A failing PUT keeps the pager where it is, a successful one moves to the next page,
 * and after the last page the activity finishes. The anonymous token route in setUp gives the SDK
 * a token to send with those calls.
 */
package com.cysanix.fanscore2

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.cysanix.fanscore2.ui.common.FanScoreConfig
import com.cysanix.fanscore2.ui.contact.FanScoreContactPreferencesActivity
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.profile.domain.ClientContactPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FanScoreContactPreferencesActivityTest {

    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        FanScore.init(FanScoreConfig("nottingham"), app)
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(FanScoreTestServer.jwt("ROLE_ANONYMOUS")))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachClientIsAskedInTurnAndTheScreenClosesAfterTheLast() {
        val clients = arrayListOf(
            ClientContactPreferences("belralin", "News", "From the league", null, ClientContactPreferences.OptIn(false)),
            ClientContactPreferences("nottingham", "Club", "From the club", null, ClientContactPreferences.OptIn(false))
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), FanScoreContactPreferencesActivity::class.java)
            .putParcelableArrayListExtra(FanScoreContactPreferencesActivity.CLIENT, clients)
        val activity = Robolectric.buildActivity(FanScoreContactPreferencesActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.fanscore_contact_preferences_view_pager)
        // Idles the main looper before the click, so the current page's fragment has a view, and
        // after it, so the PUT's result has moved the pager. Pages are looked up in
        // activity.fragments by the pager's index.
        fun answer(yes: Boolean) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.fragments[pager.currentItem].requireView()
            page.findViewById<Button>(if (yes) R.id.contact_opt_in_yes_button else R.id.contact_opt_in_no_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // With a 500 for the first client, the yes answer leaves the pager on page 0.
        server.on("PUT /profile/v1/profile/contact-preferences/belralin", 500, "")
        answer(true)
        assertEquals(0, pager.currentItem)

        // Registering the same route again turns its answer to 200, so the retry moves on to page
        // 1.
        server.on("PUT /profile/v1/profile/contact-preferences/belralin", 200, "")
        server.on("PUT /profile/v1/profile/contact-preferences/nottingham", 200, "")
        answer(true)
        assertEquals(1, pager.currentItem)
        assertFalse(activity.isFinishing)
        answer(false)
        assertTrue(activity.isFinishing)
        // The last request is the no answer for the second client, and its body holds only the
        // opt-in flag, as email false.
        assertEquals("""{"email":false}""", server.requests().last().body.readUtf8())
    }
}
