/*
 * Drives SettingsHomeFragment inside a bare FragmentActivity against FanScoreTestServer. The tests
 * check what its four pages show for a signed-out fan and how the profile page reacts to signing
 * in. setUp initialises settings and navigation with the application and fixes the network country
 * to gb. Each test logs out first so the fragment starts signed out, and idles the main looper so
 * posted fragment and view work has run before the asserts.
 */
package com.cysanix.fs.settings

import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.editprofile.EditProfileFragment
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.settings.signinprompt.SettingsSignInPromptFragment
import com.cysanix.fs.settings.ui.R
import com.cysanix.fs.settings.ui.home.SettingsHomeFragment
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
class SettingsHomeFragmentTest {

    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        FanScoreSettings.init(app)
        NavigatorHolder.init(app)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aSignedOutFanSeesTheSignInPromptThenTheRulesTab() {
        // Rules content with a title and one rule, which become two rows in the rules container.
        server.on("GET /content/rules/", 200, """[{"type":"title","text":"Scoring"},{"type":"rule","text":"3 points"}]""")
        AuthHolder.getAuthRepository().logout()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SettingsHomeFragment.newInstance(false)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)

        assertEquals(4, pager.adapter!!.count)
        // The only top-level fragment is the settings home, and its child fragments are the pager
        // pages.
        assertTrue(activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .any { it is SettingsSignInPromptFragment })

        // Selecting page 2 makes the pager create the rules page.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rules", pager.adapter!!.getPageTitle(2))
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.fanscore_rules_container).childCount)
    }

    @Test
    fun signingInWhileTheSettingsShowTurnsTheProfileTabsPromptIntoTheProfile() {
        AuthHolder.getAuthRepository().logout()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SettingsHomeFragment.newInstance(false)).commitNow()
        // A lambda, so each check re-reads the current child fragments.
        val pages = { activity.supportFragmentManager.fragments.single().childFragmentManager.fragments }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pages().any { it is SettingsSignInPromptFragment })

        // Storing a token signs the fan in, and the fragment picks this up asynchronously.
        AuthHolder.getAuthRepository().setToken(FanScoreTestServer.jwt(), "bearer", "refresh-1", 3600, "read", "j1")
        // Polls up to 200 times, sleeping 10 ms and idling the looper each time, about two seconds
        // at most, until the profile page appears.
        repeat(200) { if (pages().none { it is EditProfileFragment }) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(pages().any { it is EditProfileFragment })
        // The prompt is replaced by the profile page, not kept beside it.
        assertTrue(pages().none { it is SettingsSignInPromptFragment })
    }
}
