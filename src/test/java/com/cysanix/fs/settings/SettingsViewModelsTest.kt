/*
 * Drives the settings view models under Robolectric against FanScoreTestServer, a local server
 * whose `on` calls fix the status and body returned for a method and path. Tests either use the
 * repositories held by FanScoreSettings or build their own with the `rules` and `prizes` helpers.
 * Every scheduler is a trampoline, so each view model's LiveData already holds its value when the
 * constructor returns and tests read `.value` straight away. The shadowed TelephonyManager's
 * country is set before a view model is built, because the tab test expects the result to change
 * with it. The server is stopped after each test.
 */
package com.cysanix.fs.settings

import android.app.Application
import android.telephony.TelephonyManager
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.settings.data.prizes.PrizesRepository
import com.cysanix.fs.settings.data.prizes.network.PrizesService
import com.cysanix.fs.settings.data.rules.RulesRepository
import com.cysanix.fs.settings.data.rules.network.RulesService
import com.cysanix.fs.settings.rules.FanScoreRulesViewModel
import com.cysanix.fs.settings.signinprompt.SettingsSignInPromptViewModel
import com.cysanix.fs.settings.ui.home.SettingsHomeViewModel
import com.cysanix.fs.settings.ui.prizes.FanScorePrizesViewModel
import com.cysanix.network.core.ICNetwork
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {

    /**
     * Trampoline runs both subscription and observation on the calling thread; without it the
     * `.value!!` reads right after construction would find nothing yet.
     */
    private val io = Schedulers.trampoline()
    private lateinit var app: Application
    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        // Must run before the first test reads FanScoreSettings.rulesRepository and
        // prizesRepository.
        FanScoreSettings.init(app)
        // Every test starts in the UK; the tab test relies on this for its first assertion.
        inCountry("gb")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Sets the network country ISO the shadow TelephonyManager reports; the LocationChecker handed
     * to each repository is built from the same app.
     */
    private fun inCountry(iso: String) =
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(iso)

    private fun cdn() = app.getString(R.string.fanscore_content_cdn_url)

    /**
     * The two flags follow the schedulers in this order, enabled before restricted; only the tab
     * test passes enabled as false.
     */
    private fun rules(restricted: Boolean, enabled: Boolean = true) = RulesRepository(
        ICNetwork.getService(cdn(), RulesService::class.java), io, io, enabled, restricted, LocationChecker(app))

    private fun prizes(restricted: Boolean) = PrizesRepository(
        ICNetwork.getService(cdn(), PrizesService::class.java), io, io, true, restricted, LocationChecker(app))

    @Test
    fun rulesAndPrizesAreListedFromTheContentServer() {
        server.on("GET /content/rules/nottingham.json", 200, """[{"type":"title","text":"Scoring"},{"type":"rule","text":"3 points"}]""")
        // The body has both an app list and a web list; the test expects only the app list to come
        // through as prizes.
        server.on("GET /content/prizes/nottingham.json", 200, """{"app":["http://127.0.0.1:18089/content/p1.png"],"web":["w.png"]}""")

        val rules = FanScoreRulesViewModel(FanScoreSettings.rulesRepository).rules.value!!
        val prizes = FanScorePrizesViewModel(FanScoreSettings.prizesRepository).prizes.value!!

        assertEquals(listOf("title" to "Scoring", "rule" to "3 points"), rules.map { it.type to it.text })
        assertArrayEquals(arrayOf("http://127.0.0.1:18089/content/p1.png"), prizes)
    }

    @Test
    fun aFailedOrMissingListShowsEmpty() {
        // A 500 for rules and a prizes body with no app list must both give an empty result, not a
        // null one.
        server.on("GET /content/rules/nottingham.json", 500, "")
        server.on("GET /content/prizes/nottingham.json", 200, """{"web":["w.png"]}""")
        assertEquals(emptyList<Any>(), FanScoreRulesViewModel(rules(false)).rules.value)
        assertEquals(0, FanScorePrizesViewModel(prizes(false)).prizes.value!!.size)
    }

    @Test
    fun prizesAndRulesTabsShowOnlyInTheUkAndIrelandWhereRestricted() {
        val auth = server.authRepository()
        // In "gb" with both repositories restricted, all four tabs show in this order.
        assertEquals(listOf("Profile", "Prizes", "Rules", "Support"),
            SettingsHomeViewModel(auth, prizes(true), rules(true), io, io).showTabs.value)
        inCountry("ie")
        assertEquals(4, SettingsHomeViewModel(auth, prizes(true), rules(true), io, io).showTabs.value!!.size)

        // Outside the UK and Ireland the restricted Prizes and Rules tabs are dropped.
        inCountry("fr")
        assertEquals(listOf("Profile", "Support"),
            SettingsHomeViewModel(auth, prizes(true), rules(true), io, io).showTabs.value)
        // Still in "fr": unrestricted prizes keep their tab, while rules stay hidden because they
        // are disabled even though unrestricted.
        assertEquals(listOf("Profile", "Prizes", "Support"),
            SettingsHomeViewModel(auth, prizes(false), rules(false, enabled = false), io, io).showTabs.value)
    }

    @Test
    fun signInPromptSendsASignedInFanHomeAndOthersToSignInOrUp() {
        NavigatorHolder.init(app)
        // The TestObserver records only the events sent after this subscription.
        val events = NavigatorHolder.getNavigator().events().test()
        val auth = server.authRepository()
        val prompt = SettingsSignInPromptViewModel(auth, NavigatorHolder.getNavigator(), io, io)
        // With no fan signed in, construction sends nothing, so these two calls give the first two
        // events.
        prompt.navigateToSignIn()
        prompt.navigateToSignUp()
        events.assertValues(NavigationEvent.SIGN_IN, NavigationEvent.SIGN_UP)

        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token())
        auth.login("fan@example.com", "password1").blockingFirst()
        // Built after login, the view model sends HOME from its constructor alone, with no method
        // called, as the third event.
        SettingsSignInPromptViewModel(auth, NavigatorHolder.getNavigator(), io, io)
        events.assertValueAt(2, NavigationEvent.HOME)
    }
}
