/*
 * Checks KSessionFetcher, which asks the stream service for a KSession for a video and answers
 * through callbacks. The success callback gets a KSession, a customer value and an entitlement
 * flag. There is also an error callback, and in the palace case a no-subscription callback.
 * Results arrive asynchronously, so the tests idle the main Looper until a callback fires or ten
 * seconds pass. With the sports_alliance provider, the viewer must be signed in through
 * SportsAllianceLoginRepo.
 */
package com.cysanix.football.data.videos

import android.content.Context
import android.os.Looper
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.settings
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.RippleLoginService
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.stream.StreamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** KSessions of the build's video provider (sports_alliance): the player must be signed in. */
@RunWith(RobolectricTestRunner::class)
class KSessionFetcherTest {

    @get:Rule
    val server = StandInAccounts()

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val sportsAlliance = SportsAllianceLoginRepo(preferences, Schedulers2())
    private lateinit var fetcher: KSessionFetcher

    /**
     * session keeps the three success values and failed is set by the error callback. Both start
     * empty, so the wait loop can tell when either callback has fired.
     */
    private var session: Triple<String?, String?, Boolean?>? = null
    private var failed = false

    @Before
    fun setUp() {
        server.initSignIn()
        server.write("videos.json", """[{"clubId":"174","streamId":"1_a","title":"Goals"}]""")
        // All login repos share one preferences file, so a sign-in made through sportsAlliance in
        // a test is visible to the fetcher.
        fetcher = KSessionFetcher(Schedulers2(), settings(videoProvider = "sports_alliance").resources, Schedulers(),
                Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2()),
                sportsAlliance, StreamRepo(server.service(StreamService::class.java, "player/")),
                RippleLoginRepo(preferences, server.service(RippleLoginService::class.java, "ripple/"), Schedulers2()),
                preferences)
    }

    private fun fetch(videoId: String) {
        // The call returns at once, and the loop below waits for a callback.
        fetcher.getKSession(videoId, { k, customer, entitled -> session = Triple(k, customer, entitled) }, { failed = true })
        val until = System.currentTimeMillis() + 10_000
        // The loop idles Robolectric's main Looper in 10 ms steps, because work queued on the main
        // thread runs only when it is idled. It stops on success, on failure or after ten seconds,
        // so a hang ends with session still null.
        while (session == null && !failed && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSignedInPaidViewerGetsAKSessionAndIsEntitled() {
        sportsAlliance.login("fan@example.com", "pw").blockingGet()
        // The entitlement goes to the same email that signed in, and it is what makes the third
        // value true.
        server.accounts.grantEntitlement("fan@example.com", "video-pass")

        fetch("1_a")

        assertNotNull(session!!.first)
        assertNotNull(session!!.second)
        assertEquals(true, session!!.third)
    }

    @Test
    fun anUnpaidViewerIsToldThereAreNoEntitlements() {
        sportsAlliance.login("fan@example.com", "pw").blockingGet()

        fetch("1_a")

        // Without the entitlement the success callback still fires, but with no KSession and with
        // entitled false.
        assertNull(session!!.first)
        assertEquals(false, session!!.third)
    }

    @Test
    fun withoutASignInItIsAnError() {
        // There is no sign-in, so only the error callback fires.
        fetch("1_a")

        assertEquals(true, failed)
        assertNull(session)
    }

    @Test
    fun palaceAudioWithoutASubscriptionGetsTheNoSubscriptionAnswer() {
        // This second fetcher uses the palace provider; everything else is built as in setUp, with
        // its Green4 repo from fetcherGreen4.
        val palace = KSessionFetcher(Schedulers2(), settings(videoProvider = "palace").resources, Schedulers(),
                fetcherGreen4(), sportsAlliance, StreamRepo(server.service(StreamService::class.java, "player/")),
                RippleLoginRepo(preferences, server.service(RippleLoginService::class.java, "ripple/"), Schedulers2()),
                preferences)
        sportsAlliance.login("fan@example.com", "pw").blockingGet()
        var noSubscription = false

        // This call takes a third callback and a trailing true. The success and error callbacks
        // both set failed, so only the no-subscription path lets the test pass.
        palace.getKSession("1_a", { _, _, _ -> failed = true }, { failed = true }, { noSubscription = true }, true)
        val until = System.currentTimeMillis() + 10_000
        while (!noSubscription && !failed && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(true, noSubscription)
        assertEquals(false, failed)
    }

    /**
     * Builds a Green4LoginRepo on the green4/ path over the shared preferences.
     */
    private fun fetcherGreen4() =
            Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2())
}
