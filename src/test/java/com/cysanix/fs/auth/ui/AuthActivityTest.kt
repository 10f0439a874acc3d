/*
 * Opens the auth screens the way the app does, through NavigatorHolder's navigator, and works them
 * through their form fields and button. open() checks that the navigation started AuthActivity,
 * then builds that activity from the very intent it was given, so whatever the navigator put in
 * the intent reaches the screen. type() and press() stand in for the fan: they fill the numbered
 * fields, click the form button, and let the main looper run what the click posted. Each test ends
 * by checking that the activity finishes, that the fan is signed in, or which page the nested
 * fragment container shows.
 */
package com.cysanix.fs.auth.ui

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.createprofile.CreateProfileAddressFragment
import com.cysanix.fs.auth.ui.createprofile.CreateProfileFragment
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.profile.ProfileManager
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

/**
 * The screens the FanScore navigator opens, used as a fan would.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        ProfileManager.init(app, AuthHolder.getAuthRepository())
        NavigatorHolder.init(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(event: NavigationEvent): Activity {
        NavigatorHolder.getNavigator().navigate(event)
        // Robolectric records started activities instead of launching them. This takes the one
        // that navigate() just started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        // setup() runs the activity through create, start and resume so its views exist.
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    private fun Activity.type(vararg values: String) {
        // zip stops at the shorter list, so two values fill only the first two fields.
        listOf(R.id.auth_form_field_1, R.id.auth_form_field_2, R.id.auth_form_field_3).zip(values)
            .forEach { (id, value) -> findViewById<EditText>(id).setText(value) }
    }

    private fun Activity.press() {
        findViewById<android.widget.Button>(R.id.auth_form_button).performClick()
        // Idling the main looper runs the work the click posted, so the assertions see its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInFromTheNavigatorClosesTheScreenSignedIn() {
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token())
        val activity = open(NavigationEvent.SIGN_IN)
        activity.type("fan@example.com", "password1")
        activity.press()
        // A successful sign-in finishes the screen with RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AuthHolder.getAuthRepository().userIsSignedIn().value!!)
    }

    @Test
    fun fullSignUpAsksForTheAddressThenTheNames() {
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token())
        // The shorter route key covers every profile PUT in this flow.
        server.on("PUT /profile/", 200, """{"id":7}""")
        val activity = open(NavigationEvent.SIGN_UP)
        activity.type("new@example.com", "password1")
        activity.press()
        // Moves on from the address page without typing anything.
        activity.findViewById<android.widget.Button>(R.id.fanscore_sign_up_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.type("robin", "Robin", "Hood")
        activity.press()
        assertTrue(activity.isFinishing)
        val bodies = server.requests().filter { it.method == "PUT" }.map { it.body.readUtf8() }
        // Three profile PUTs in all, the last one carrying the names and the screen name.
        assertEquals(3, bodies.size)
        assertEquals("""{"firstName":"Robin","lastName":"Hood","screenName":"robin"}""", bodies.last())
    }

    @Test
    fun theAddressPageBroughtBackFromTheBackStackStaysOpen() {
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token())
        server.on("PUT /profile/", 200, """{"id":7}""")
        val activity = open(NavigationEvent.SIGN_UP) as AuthActivity
        activity.type("new@example.com", "password1")
        activity.press()
        activity.findViewById<android.widget.Button>(R.id.fanscore_sign_up_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // AuthActivity holds a single fragment, whose child manager stacks the pages in
        // fanscore_auth_container.
        val pages = activity.supportFragmentManager.fragments.single().childFragmentManager
        assertTrue(pages.findFragmentById(R.id.fanscore_auth_container) is CreateProfileFragment)

        // Popping the names page must show the address page again rather than closing it.
        pages.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pages.findFragmentById(R.id.fanscore_auth_container) is CreateProfileAddressFragment)
    }
}
