/*
 * Fortress sign-in, My Rewards and the partners list, each run through its presenter. The
 * presenters use real repositories against the StandInAccounts and StandInFeeds servers.
 * Presenters that take RxJava 2 schedulers get TrampolineSchedulers2. The view extensions record
 * calls or count refusals, and idleUntil waits for the first outcome. Fortress state lives in a
 * private preferences file, where a stored FAN_ID marks a signed-in fan. The first test instead
 * launches the app and follows the intent to the onboarding activity.
 */
package com.cysanix.football.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.cysanix.football.AppStart
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.fortress.FortressRepo
import com.cysanix.football.data.fortress.FortressService
import com.cysanix.football.data.fortress.model.Fortress
import com.cysanix.football.data.fortress.model.FortressAccountPass
import com.cysanix.football.data.fortress.model.FortressTransaction
import com.cysanix.football.data.partners.PartnersRepo
import com.cysanix.football.data.partners.PartnersService
import com.cysanix.football.data.partners.model.Partner
import com.cysanix.football.ui.fortressRewards.presenter.FortressLoginPresenter
import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter
import com.cysanix.football.ui.fortressRewards.view.FortressLoginViewExtensionContract
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsViewExtensionContract
import com.cysanix.football.ui.fortressRewards.view.FortressOnboardingActivity
import com.cysanix.football.ui.partners.presenter.PartnersPresenter
import com.cysanix.football.ui.partners.view.PartnersViewExtensionContract
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.tribehive.fli.nottingham.R

/** Runs each request where it is made, for the presenters that take the RxJava 2 schedulers. */
object TrampolineSchedulers2 : Schedulers2() {
    /**
     * Both io and ui return the trampoline scheduler, so work and delivery run on the thread that
     * subscribes and not on background threads.
     */
    override fun io() = Schedulers.trampoline()
    override fun ui() = Schedulers.trampoline()
}

/**
 * Fortress sign-in and rewards, and the partners list, through their presenters with the real
 * repositories against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsAndPartnersTest {

    @get:Rule
    val accounts = StandInAccounts()

    @get:Rule
    val feeds = StandInFeeds()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Launches the app only when a presenter is first built, and keeps its navigator for the rest
     * of the test.
     */
    private val navigator by lazy { AppStart.launch().get().navigator }
    /**
     * A preferences file of its own, so a FAN_ID stored in one test run of this class is read back
     * only through these preferences.
     */
    private val preferences by lazy { app.getSharedPreferences("fortress-test", Context.MODE_PRIVATE) }
    /**
     * A getter, so each use builds a new FortressRepo over the "fortress/" path of the accounts
     * server.
     */
    private val fortress get() = FortressRepo(accounts.service(FortressService::class.java, "fortress/"))

    /**
     * Signs in as fan "100234" and returns how many times the view was told the login failed: 1
     * when refused, 0 when accepted.
     */
    private fun login(password: String): Int {
        var refused = 0
        val presenter = FortressLoginPresenter(resumedScreen(), RecordingTracking(), fortress,
                TrampolineSchedulers2, navigator, preferences)
        presenter.attachExtension(object : FortressLoginViewExtensionContract {
            override fun loginError() { refused++ }
        })
        presenter.login("100234", password)
        // Either outcome ends the wait: a refusal raises the count, and an acceptance stores
        // FAN_ID.
        idleUntil { refused > 0 || preferences.contains(Fortress.FAN_ID) }
        return refused
    }

    @Test
    fun theFirstVisitShowsTheOnboardingSlidesWithTheirDots() {
        val main = AppStart.launch().get()
        main.navigator.showFortressLoginScreen()
        var started: Intent? = null
        // nextStartedActivity hands each intent out once, so the first non-null one is kept in
        // started across retries.
        assertTrue(AppStart.awaitUntil {
            started = started ?: shadowOf(main).nextStartedActivity
            started?.component?.className == FortressOnboardingActivity::class.java.name
        })
        // Starts the onboarding activity from the captured intent, since Robolectric does not
        // launch it by itself.
        val intro = Robolectric.buildActivity(FortressOnboardingActivity::class.java, started).setup().get()
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.indicator).visibility)
        assertTrue(AppStart.awaitUntil { app.getString(R.string.fortress_onboarding_1) in AppStart.texts(intro.window.decorView) })
    }

    @Test
    fun anAcceptedSignInKeepsTheFanIdAndARefusedOneSaysSo() {
        assertEquals(1, login("wrong"))
        // A refused sign-in stores no fan id.
        assertNull(preferences.getString(Fortress.FAN_ID, null))

        assertEquals(0, login("pw"))
        assertEquals("100234", preferences.getString(Fortress.FAN_ID, null))
    }

    @Test
    fun myRewardsShowTheFirstPassAndItsTransactionsNewestFirst() {
        accounts.write("fortress-transactions.json", """[
            {"fanID":"100234","purseNumber":1,"date":"2026-10-04T15:00:00.000Z","description":"Food","points":12,"amount":-6.5},
            {"fanID":"100234","purseNumber":1,"date":"2026-11-21T15:00:00.000Z","description":"Top-up","points":0,"amount":20.0}]""")
        // Stores the fan id up front, as a sign-in would; the presenter reads it from these
        // preferences to ask for that fan's data.
        preferences.edit().putString(Fortress.FAN_ID, "100234").commit()
        val shown = mutableListOf<String>()
        val presenter = FortressMyRewardsPresenter(resumedScreen(), RecordingTracking(), fortress,
                TrampolineSchedulers2, preferences)
        presenter.setExtension(object : FortressMyRewardsViewExtensionContract {
            override fun showRewards(pass: FortressAccountPass?, transactions: List<FortressTransaction>) {
                // A null description is recorded as an empty string, so each transaction still
                // adds one entry.
                shown += transactions.map { it.description ?: "" }
            }
            override fun signedOut() { shown += "signed out" }
            override fun error() { shown += "error" }
        })

        presenter.loadRewards()
        idleUntil { shown.isNotEmpty() }

        // Newest first: the top-up of 21 November comes before the food of 4 October.
        assertEquals(listOf("Top-up", "Food"), shown)
    }

    @Test
    fun partnersAreListedAndAFeedThatCannotBeHadIsReported() {
        feeds.write("partners.json", """[
            {"teamId":"174","name":"Trent Brewery","title":"Official beer partner"},
            {"teamId":"174","name":"Castle Bank","title":"Principal partner"}]""")
        val shown = mutableListOf<Any>()
        val extension = object : PartnersViewExtensionContract {
            override fun onPartnersComplete(partners: List<Partner>) { shown += partners.map { it.name } }
            override fun onError() { shown += "error" }
        }
        val repo = PartnersRepo(app.resources, feeds.service(PartnersService::class.java))
        val presenter = PartnersPresenter(RecordingTracking(), navigator, repo, TrampolineSchedulers2, resumedScreen())
        presenter.attachExtension(extension)

        presenter.getPartners()
        idleUntil { shown.isNotEmpty() }
        assertEquals(listOf(listOf("Trent Brewery", "Castle Bank")), shown)

        // Replacing the feed with text that is not JSON makes the request fail, which the
        // presenter reports through onError.
        feeds.write("partners.json", "not json")
        // Clears the first result so the second call's outcome is the only entry when the wait
        // ends.
        shown.clear()
        presenter.getPartners()
        idleUntil { shown.isNotEmpty() }
        assertEquals(listOf("error"), shown)
    }
}
