/*
 * Launches the main activity with AppStart on StandInBackEndTest's data and drives it through its
 * drawer, much as a user would tap it. Each screen is identified by the simple class name of the
 * fragment tagged UINavigator.CURRENT_FRAGMENT_TAG, and its data is checked through the texts of
 * its content view. Most checks wait with awaitUntil rather than asserting at once, so a screen
 * has time to load before the test fails. Position checks first measure and lay out the window by
 * hand. Links and the audio service are checked through Robolectric's record of started activities
 * and services.
 */
package com.cysanix.football.ui.main

import android.content.Intent
import android.view.View
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.main.view.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.co.tribehive.fli.nottingham.R

/**
 * The main screen as the app starts it: its drawer, each entry's screen with the stand-in back
 * end's data, back navigation, and the live audio service.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StandInBackEndTest() {

    /**
     * The map preserves insertion order, so the loop in
     * eachDrawerEntryOpensItsScreenWithTheBackEndsData opens the screens in this order, each one
     * from the screen the previous entry left. A null text means that only the fragment's class is
     * checked for that entry.
     */
    companion object {
        /** Each entry's screen, and a text its screen shows from the back end's data where it has one. */
        private val screens = mapOf(
            R.id.nav_home to ("HomeFragment" to "Leeds preview"),
            R.id.nav_news to ("NewsFragment" to "Norwich: the verdict"),
            R.id.nav_fixtures to ("FixturesResultsFragment" to "Hull"),
            R.id.nav_standings to ("StandingsFragment" to "Nottingham"),
            R.id.nav_squad to ("SquadFragment" to "Keeper"),
            R.id.nav_partners to ("PartnersFragment" to "Trent Brewery"),
            R.id.nav_match_center to ("MatchFragment" to null),
            R.id.nav_livescores to ("LiveScoresFragment" to null),
            R.id.nav_youtube to ("YouTubeVideoFragment" to null),
            R.id.nav_video to ("StreamVideosFragment" to null),
            R.id.nav_twitter to ("SocialFragment" to null),
            R.id.nav_season_tickets_main to ("SeasonTicketsFragment" to null),
            R.id.nav_memberships to ("MembershipsFragment" to null),
            R.id.nav_shop to ("ShopFragment" to null),
            R.id.nav_fifty_fifty to ("FiftyFiftyFragment" to null),
            R.id.nav_polls to ("PollsFragment" to null),
            // A fan without a Fortress account is sent on to its sign-in.
            R.id.nav_rewards to ("FortressLoginFragment" to null),
            R.id.nav_travel to ("TrainFragment" to null),
            // Preoday takes the Sports Alliance token: a signed-out fan signs in there first.
            R.id.nav_preoday to ("SportsAllianceAccountSetupFragment" to null)
        )
    }

    /**
     * Null when no fragment carries the tag yet, so comparing it with a name gives false and
     * awaitUntil keeps waiting instead of throwing.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)?.javaClass?.simpleName

    @Test
    fun drawerLeavesOutTheEntriesWhoseSwitchesAreOff() {
        // findItem returns null for an item that is not in the menu at all, so the assertNull
        // below means the entry was removed, not merely hidden.
        val menu = AppStart.launch().get().binding.navigationView.menu
        // TribeHive connect is off here; video_provider names one of the video providers.
        assertNull(menu.findItem(R.id.nav_tribehive))
        assertTrue(menu.findItem(R.id.nav_video).isVisible)
    }

    @Test
    fun eachDrawerEntryOpensItsScreenWithTheBackEndsData() {
        val main = AppStart.launch().get()
        // The same activity is reused for every entry, so a screen that fails to replace the last
        // one is caught by the next check.
        for ((id, screen) in screens) {
            // performIdentifierAction with flags 0 runs the item's action as a tap on the drawer
            // entry would.
            main.binding.navigationView.menu.performIdentifierAction(id, 0)
            // The fragment name is the failure message, so a failing run names the screen that did
            // not open.
            assertTrue(screen.first, awaitUntil { shown(main) == screen.first })
            // The match is by substring, so "Hull" passes inside a longer line such as a fixture
            // row; the "== true" turns a missing content view into false so the wait goes on.
            screen.second?.let { text -> assertTrue(text, awaitUntil { content(main)?.let { texts(it).any { shown -> text in shown } } == true }) }
        }
    }

    /** Lays the window out at the screen's size, as the start command does for its picture. */
    private fun layOut(main: MainActivity) {
        // Lays out the whole decor view, since getLocationInWindow in top reads positions that
        // only exist after a measure and layout pass.
        val root = main.window.decorView
        val metrics = main.resources.displayMetrics
        // EXACTLY specs force the root to the display's full width and height, whatever its
        // content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * getLocationInWindow fills [x, y] in window pixels; index 1 is the view's top edge.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /**
     * Runs with Robolectric's native graphics, so the sizes and positions read below come from
     * real measurement of the views.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theContentStartsBelowTheAppBarOnHomeAndNews() {
        val main = AppStart.launch().get()
        for ((id, text) in listOf(R.id.nav_home to "Leeds preview", R.id.nav_news to "Norwich: the verdict")) {
            main.binding.navigationView.menu.performIdentifierAction(id, 0)
            // Waits for the screen's data first, so the layout below measures the filled content
            // and not an empty one.
            assertTrue(text, awaitUntil { content(main)?.let { texts(it).any { shown -> text in shown } } == true })
            layOut(main)
            val bar = main.binding.viewModel.appBar
            val contentTop = top(content(main)!!)
            // The content must start at or below the bar's bottom edge: with the bar at y 0 and 56
            // pixels high, contentTop must be at least 56.
            assertTrue(text, contentTop >= top(bar) + bar.height)
            // Also keeps the content in the top half; on an 800-pixel-high display, contentTop
            // must be below 400 (integer division).
            assertTrue(text, contentTop < main.resources.displayMetrics.heightPixels / 2)
        }
    }

    @Test
    fun liveScoresAndPollsTitleTheBar() {
        val main = AppStart.launch().get()
        for ((id, title) in listOf(R.id.nav_livescores to R.string.nav_livescores_title, R.id.nav_polls to R.string.nav_polls_title)) {
            main.binding.navigationView.menu.performIdentifierAction(id, 0)
            // A null action bar makes the comparison false, so the wait goes on until the bar
            // exists and carries the entry's title.
            assertTrue(awaitUntil { main.supportActionBar?.title == main.getString(title) })
        }
    }

    @Test
    fun homeShowsTheReviewCardUntilItIsAnswered() {
        val main = AppStart.launch().get()
        val question = main.getString(R.string.home_review_question)
        // Here the question must equal one whole text, unlike the substring checks elsewhere.
        assertTrue(awaitUntil { content(main)?.let { question in texts(it) } == true })
        val notReally = ArrayList<View>().also {
            // FIND_VIEWS_WITH_TEXT collects every view whose text contains the label; single then
            // demands exactly one of them on screen and throws if there are none or several.
            content(main)!!.findViewsWithText(it, main.getString(R.string.home_review_not_really_button), View.FIND_VIEWS_WITH_TEXT)
        }.single { it.isShown }
        notReally.performClick()
        assertTrue(awaitUntil { shown(main) == "FeedbackFragment" })
        // Back from the feedback screen must lead to home, not close the activity.
        main.onBackPressed()
        // Waits for home and its data together, so the check below runs on a rebuilt home screen
        // and not a half-built one.
        assertTrue(awaitUntil { shown(main) == "HomeFragment" && content(main)?.let { "Leeds preview" in texts(it) } == true })
        // Once answered, the card stays gone when home is shown again.
        assertTrue(question !in texts(content(main)!!))
    }

    @Test
    fun homeHeaderHidesMoreWhereTheVideoProviderHasNoCommentary() {
        // The built video_provider (sports_alliance) has no live commentary for "More" to open.
        val main = AppStart.launch().get()
        // The header is the view model's root view, not the content fragment's view.
        val header = main.binding.viewModel.root
        // Waiting for the Match button first shows the header has been filled; otherwise the
        // absence check below could pass on an empty header.
        assertTrue(awaitUntil { main.getString(R.string.home_toolbar_match_button) in texts(header) })
        assertTrue(main.getString(R.string.home_toolbar_more_button) !in texts(header))
    }

    @Test
    fun theFriendliesTabListsTheClubsFriendlies() {
        val main = AppStart.launch().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_fixtures, 0)
        assertTrue(awaitUntil { shown(main) == "FixturesResultsFragment" })
        // The user taps the Friendlies tab.
        fun find(view: android.view.View): android.view.View? = if (view is android.widget.TextView && view.text.toString() == "Friendlies") view
            else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // find searches depth first from the decor view and returns the first TextView whose text
        // is exactly "Friendlies"; the !! fails the test when there is none.
        var tab = find(main.window.decorView)!!
        // Climbs from the label to the nearest clickable ancestor, since the tab's click may be
        // handled by a parent and not by the text view itself.
        while (!tab.isClickable) tab = tab.parent as android.view.View
        tab.performClick()
        // The layout pass runs inside each poll, so rows added after the tap are measured before
        // their texts are read.
        assertTrue(awaitUntil {
            val root = main.window.decorView
            val metrics = main.resources.displayMetrics
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, android.view.View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            // containsAll needs both club names as whole texts somewhere in the window.
            texts(root).containsAll(listOf("Notts County", "Mansfield"))
        })
    }

    @Test
    fun linkEntriesOpenTheirPagesInABrowserTab() {
        val main = AppStart.launch().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_kit, 0)
        // nextStartedActivity takes the next intent the shadow recorded; this entry starts an
        // activity and does not open a fragment.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(main.getString(R.string.club_kit_link), opened.dataString)
    }

    @Test
    fun theFixturesScreenOffersTheTicketsOnlineStore() {
        val main = AppStart.launch().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_fixtures, 0)
        val label = main.getString(R.string.tickets_online_button)
        assertTrue(awaitUntil { content(main)?.let { label in texts(it) } == true })
        // The button must carry the label before it is tapped, so a different button under the
        // same id would fail here.
        content(main)!!.findViewById<android.widget.Button>(R.id.tickets_button).also { assertEquals(label, it.text) }.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected address is read from the same remote-config key, so the test follows
        // whatever value the config holds.
        assertEquals(FirebaseRemoteConfig.getInstance().getString("tickets_online_url"), opened.dataString)
    }

    @Test
    fun backReturnsToTheRootAndFromTheRootFinishes() {
        val main = AppStart.launch().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_squad, 0)
        assertTrue(awaitUntil { shown(main) == "SquadFragment" })
        main.onBackPressed()
        assertTrue(awaitUntil { shown(main) == "HomeFragment" })
        // The first back only pops Squad to the root screen.
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        // At the root a second back finishes the activity; this is checked at once, with no wait.
        assertTrue(main.isFinishing)
    }

    @Test
    fun liveAudioServiceStartsFromItsIntent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LiveAudioService::class.java)
        // In Robolectric, startService on the application only records the intent; it does not
        // create the service.
        app.startService(intent)
        assertEquals(LiveAudioService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // buildService creates the service and calls onStartCommand with flags 0 and start id 1,
        // so any failure while starting throws here.
        val service = Robolectric.buildService(LiveAudioService::class.java, intent).create().startCommand(0, 1).get()
        assertTrue(service.javaClass == LiveAudioService::class.java)
    }
}
