/*
 * Opens screens through the main activity's navigator and checks what they show and what their
 * taps start, against the data served by the base class's back end. Every test launches its own
 * MainActivity with AppStart.launch and calls navigator methods. It then waits in shows until the
 * fragment under UINavigator's current-fragment tag has the expected class and the expected texts
 * appear. The view helpers walk the tree depth first: find returns the first match, shown every
 * visible exact match, and onScreen the match inside the window's width. Native graphics mode
 * makes layout, text measuring and drawing real, so positions, widths and pixel colours can be
 * asserted.
 */
package com.cysanix.football.ui

import android.graphics.Color
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import com.cysanix.football.ui.match.commentary.view.CommentaryFragment
import com.cysanix.football.ui.match.lineups.view.LineupsFragment
import com.cysanix.football.ui.match.stats.view.MatchStatsFragment
import com.google.android.material.tabs.TabLayout
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.content.pm.PackageInfo
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.picture
import com.cysanix.football.AppStart.Companion.tap
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.ui.AuthActivity
import org.robolectric.Robolectric
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import com.cysanix.football.ui.videos.view.VideoActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import uk.co.tribehive.fli.nottingham.R

/**
 * The screens below the drawer's entries, opened as the app opens them (through the main
 * screen's UINavigator), with the stand-in back end's data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTest : StandInBackEndTest() {

    /**
     * On failure the message is the missing screen's class name or the missing text. The class is
     * matched by simple name, and each text only as a substring of some shown text, so "Leeds"
     * also matches "Leeds preview".
     */
    private fun shows(main: MainActivity, screen: String, vararg text: String) {
        assertTrue(screen, awaitUntil {
            main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)?.javaClass?.simpleName == screen
        })
        // Each text is awaited on its own, and content(main) is read again on every try because it
        // can be null or replaced while the screen loads.
        text.forEach { assertTrue(it, awaitUntil { content(main)?.let { view -> texts(view).any { t -> it in t } } == true }) }
    }

    /** Lays the screen out at the screen's size and taps it where the text shows, as a finger would. */
    private fun tapText(main: MainActivity, text: String) {
        val root = content(main)!!
        val m = main.resources.displayMetrics
        // Measuring and laying out at the display's full size first gives every view its final
        // bounds; a view that was just shown may have no size yet, and the tap would land nowhere.
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, m.widthPixels, m.heightPixels)
        val label = find(root) { it is TextView && it.text.toString() == text }!!
        // The label's own bounds are moved into root coordinates by
        // offsetDescendantRectToMyCoords; for a 200 by 40 label whose top left is at (100, 500) in
        // the root, the tap lands at (200, 520).
        val rect = Rect(0, 0, label.width, label.height)
        (root as ViewGroup).offsetDescendantRectToMyCoords(label, rect)
        // A down followed by an up at the same point is what a view treats as a click; both events
        // carry time 0.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, rect.exactCenterX(), rect.exactCenterY(), 0))
        }
        // The click from the up event is posted rather than run, so the main looper is idled to
        // deliver it.
        idleMain()
    }

    /**
     * Pre-order, depth-first search: the view itself is tested first, then each child in index
     * order, stopping at the first hit; it returns null when nothing matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = if (test(view)) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }

    @Test
    fun theSeasonTicketAndShopTilesShowTheirWordsAndOpenTheirPages() {
        val main = AppStart.launch().get()
        main.navigator.showSeasonTicketsScreen()
        shows(main, "SeasonTicketsFragment", "Premium seats", "Season tickets", "Waiting list")
        tapText(main, "Waiting list")
        // nextStartedActivity removes the intent it returns, so the second check below needs a new
        // start from the tapped tile and cannot pass on the first one.
        assertNotNull(shadowOf(main).nextStartedActivity)
        main.navigator.showShopScreen()
        shows(main, "ShopFragment", "Shirts", "Scarves", "Hats", "Jackets")
        tapText(main, "Jackets")
        assertNotNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theFaqsAndTribeHiveScreensShowTheirTexts() {
        val main = AppStart.launch().get()
        main.navigator.showFaqScreen()
        shows(main, "FaqFragment", "Where are my tickets?")
        main.navigator.showTribeHiveConnectScreen()
        shows(main, "TribeHiveFragment", "Join TribeHive Connect")
    }

    @Test
    fun aTablesTextsAreDrawnInAColourThatShowsOnItsRow() {
        val main = AppStart.launch().get()
        main.navigator.showStandingsScreen()
        shows(main, "StandingsFragment", "Nottingham")
        // This is an exact text match, unlike the substring match in shows; the cast throws if no
        // such TextView is found.
        val name = find(content(main)!!) { it is TextView && it.text == "Nottingham" } as TextView
        // Climbs from the name's parent towards the root and takes the first ancestor filled with
        // a plain ColorDrawable; first throws if none has one, and the climb ends where a parent
        // is no longer a View.
        val row = generateSequence(name.parent as View) { it.parent as? View }.first { it.background is ColorDrawable }
        // Fully opaque text: a translucent colour could differ in value from the row and still
        // blend into it.
        assertEquals(255, Color.alpha(name.currentTextColor))
        assertNotEquals((row.background as ColorDrawable).color, name.currentTextColor)
    }

    /** Taps a row's text on the screen, as drawn into target/<name>.png, and waits for the screen it opens. */
    private fun tapOpens(main: MainActivity, name: String, text: String, screen: String) {
        picture(main, name, content(main))
        // The picture is taken before the tap, so it records the list that was tapped rather than
        // the screen that replaces it.
        tap(content(main)!!, text)
        shows(main, screen)
    }

    @Test
    fun newsRowsOnHomeAndTheNewsListOpenTheirArticles() {
        val main = AppStart.launch().get()
        shows(main, "HomeFragment", "Leeds preview")
        tapOpens(main, "home", "Leeds preview", "NewsArticleFragment")
        main.navigator.showNewsScreen()
        shows(main, "NewsFragment", "Norwich: the verdict")
        tapOpens(main, "news", "Norwich: the verdict", "NewsArticleFragment")
        // Checked again after tapOpens to confirm that the article opened is the tapped one, by
        // its title.
        shows(main, "NewsArticleFragment", "Norwich: the verdict")
        picture(main, "news-article", content(main))
    }

    @Test
    fun videoRowsOnHomeAndYouTubePlayTheirVideo() {
        val main = AppStart.launch().get()
        shows(main, "HomeFragment", "Match highlights")
        picture(main, "home", content(main))
        tap(content(main)!!, "Match highlights")
        // Checked by class name, so the home row must start VideoActivity itself.
        assertEquals(VideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // The package is registered with the shadow package manager before the screen opens, so it
        // is present whenever the screen looks it up.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.youtube" })
        main.navigator.showYouTubeScreen()
        shows(main, "YouTubeVideoFragment", "Press conference: Leeds")
        picture(main, "youtube", content(main))
        tap(content(main)!!, "Press conference: Leeds")
        // The exact data string is expected, so the video is handed on as a vnd.youtube: URI
        // rather than to VideoActivity.
        assertEquals("vnd.youtube:yt2", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun theLiveCardsAudioRowStartsTheLiveAudio() {
        val main = AppStart.launch().get()
        main.navigator.showVideosScreen(true)
        shows(main, "StreamVideosFragment", "Listen to live audio")
        picture(main, "videos-live", content(main))
        tap(content(main)!!, "Listen to live audio")
        // nextStartedService holds the intent passed to startService, checked here by the
        // service's class name.
        assertEquals(LiveAudioService::class.java.name, shadowOf(main).nextStartedService.component?.className)
    }

    @Test
    fun fixtureAndResultRowsOpenTheirMatch() {
        val main = AppStart.launch().get()
        main.navigator.showFixturesResultsScreen("174")
        shows(main, "FixturesResultsFragment", "Hull Stadium")
        tapOpens(main, "fixtures", "Hull Stadium", "MatchFragment")
        // Opened again because the tap above left for the match screen.
        main.navigator.showFixturesResultsScreen("174")
        shows(main, "FixturesResultsFragment", "Results", "Hull Stadium")
        // Switches to the Results tab; the venue check below then runs on that tab's rows.
        tap(content(main)!!, "Results")
        // A result's venue shows on its own line, not in the time line above it.
        shows(main, "FixturesResultsFragment", "Derby Stadium")
        // shown finds every visible view with exactly this text, single requires exactly one, and
        // that view's id must not be the time view's id from the media library's R class.
        assertNotEquals(com.garlavo.media.R.id.time, shown(content(main)!!, "Derby Stadium").single().id)
        tapOpens(main, "results", "Bristol", "MatchFragment")
    }

    @Test
    fun aNewsArticleOpensWithItsStory() {
        val main = AppStart.launch().get()
        main.navigator.showNewsArticleScreen("n1")
        shows(main, "NewsArticleFragment", "Norwich: the verdict")
    }

    @Test
    fun theMatchCentreShowsAMatchWithItsReportTabs() {
        val main = AppStart.launch().get()
        main.navigator.showMatchScreen(1003, true)
        shows(main, "MatchFragment", "Preview", "Review", "Stats")
    }

    @Test
    fun theMatchOverviewShowsEachEventOnItsTeamsSideWithItsPlayers() {
        val main = AppStart.launch().get()
        main.navigator.showMatchScreen(1005, false)
        shows(main, "MatchFragment")
        // A lambda rather than a value, so each call reads the page's current view instead of one
        // captured before the data arrived.
        val overview = { main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)!!
                .childFragmentManager.fragments.filterIsInstance<MatchOverviewFragment>().single().view!! }
        assertTrue(awaitUntil { "J. Nine" in texts(overview()) })
        // Each event shows once, on the left for the home side and on the right for the away side.
        val middle = main.resources.displayMetrics.widthPixels / 2
        // Gives one boolean per visible exact match, so expecting listOf(true) also requires the
        // name to appear exactly once.
        val onLeft = { text: String -> shown(overview(), text).map { IntArray(2).also(it::getLocationInWindow)[0] < middle } }
        assertEquals(listOf(true), onLeft("E. Forward"))
        assertEquals(listOf(false), onLeft("J. Nine"))
        assertEquals(listOf(false), onLeft("I. Wing"))
    }

    /** The view of the match centre's page of this class. */
    private inline fun <reified T : Fragment> matchPage(main: MainActivity): View = main.supportFragmentManager
        .findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)!!.childFragmentManager.fragments.filterIsInstance<T>().single().view!!

    /** The match centre of the live match, on the tab whose title is tapped. */
    private fun matchTab(title: String): MainActivity {
        val main = AppStart.launch().get()
        main.navigator.showMatchScreen(1005, false)
        shows(main, "MatchFragment", title)
        // Waiting for the title before tapping ensures the tab strip exists; tap is given the
        // whole content and finds the title there.
        tap(content(main)!!, title)
        return main
    }

    /** The shown tab titles that do not read whole on their tab (cut, wrapped or ellipsized). */
    private fun cutTabTitles(main: MainActivity): List<String> {
        val tabs = find(content(main)!!) { it is TabLayout }!!
        // Collects the shown, non-empty TextViews below the tab strip, so icons and hidden labels
        // are skipped.
        fun titles(view: View): List<TextView> = if (view is ViewGroup) (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() })
        // A title is cut when its first line ends before the text does (wrapped or clipped) or
        // when that line has ellipsized characters; a 10-character title whose first line ends at
        // 7 counts as cut.
        return titles(tabs).filter { it.layout.getLineEnd(0) < it.layout.text.length || it.layout.getEllipsisCount(0) > 0 }.map { it.text.toString() }
    }

    @Test
    fun theMatchCentresAndTablesTabTitlesReadWhole() {
        val main = AppStart.launch().get()
        main.navigator.showMatchScreen(1005, true)
        shows(main, "MatchFragment", "Preview", "Line-ups", "Commentary", "Stats")
        picture(main, "match-tabs", content(main))
        // Compared with an empty list so that a failure prints the titles that were cut.
        assertEquals(emptyList<String>(), cutTabTitles(main))
        main.navigator.showStandingsScreen()
        shows(main, "StandingsFragment", "Championship", "League One", "League Two")
        picture(main, "standings-tabs", content(main))
        assertEquals(emptyList<String>(), cutTabTitles(main))
    }

    @Test
    fun theCommentaryShowsEachLinesTimeOnce() {
        val main = matchTab("Commentary")
        shows(main, "MatchFragment", "Leeds pull one back with a header from a corner.")
        picture(main, "match-commentary", content(main))
        // Exactly one visible view on the commentary page may read this time.
        assertEquals(1, shown(matchPage<CommentaryFragment>(main), "61'").size)
    }

    @Test
    fun eachStatReadsTheHomeValueTheBarsAndTheAwayValueInARowSizedByTheValues() {
        val main = matchTab("Stats")
        shows(main, "MatchFragment", "Possession")
        picture(main, "match-stats", content(main))
        val page = matchPage<MatchStatsFragment>(main)
        // Each value must show exactly once on the page, so single also guards against a second 54
        // elsewhere.
        val (home, away) = listOf("54", "46").map { shown(page, it).single() }
        val row = home.parent as ViewGroup
        // The bars are the row's children that are not text, in child order; the first is taken as
        // the home bar and the second as the away bar.
        val bars = (0 until row.childCount).map(row::getChildAt).filter { it !is TextView }
        // These are left edges in window coordinates; the sorted check below requires the home
        // value, home bar, away bar and away value to run left to right.
        val left = listOf(home, bars[0], bars[1], away).map { IntArray(2).also(it::getLocationInWindow)[0] }
        // The away value must share the home value's parent, so all four sit in one row.
        assertEquals(row, away.parent)
        assertEquals(left.sorted(), left)
        // The bar widths must keep the values' ratio, 54/46 ≈ 1.174, within 0.05: bars of 540 and
        // 460 pixels pass, and equal bars (1.0) fail.
        assertEquals(54.0 / 46.0, bars[0].width.toDouble() / bars[1].width, 0.05)
        // The home side's 9 fouls read on its side too, the away side's 12 on the other.
        val fouls = listOf("9", "12").map { IntArray(2).also(shown(page, it).single()::getLocationInWindow)[0] }
        assertTrue(fouls[0] < fouls[1])
    }

    /** How far apart the text's colour and the fill under it are in lightness (0 the same, 1 black on white). */
    private fun contrast(button: TextView): Double {
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height.
        val fill = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
        // Only the background is drawn, so the sampled pixel is the fill without the text on it.
        button.background.draw(Canvas(fill))
        // Weighted luma scaled to 0..1: white gives 1, black 0, and pure red about 0.299.
        val lightness = { c: Int -> (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255 }
        // Sampled at the centre: white text on a fill of lightness 0.5 gives 0.5, which clears the
        // 0.4 bar used below.
        return Math.abs(lightness(fill.getPixel(button.width / 2, button.height / 2)) - lightness(button.currentTextColor))
    }

    @Test
    fun theLineupsHomeAndAwayTogglesSitSideBySideAndReadInBothStates() {
        val main = matchTab("Line-ups")
        // A lambda, so the page is found again on every read after a toggle.
        val page = { matchPage<LineupsFragment>(main) }
        assertTrue(awaitUntil { shown(page(), "Away").isNotEmpty() })
        // Two rounds: the first checks the Home state and taps Away, and the second checks the
        // Away state; the final Away tap leaves it selected.
        listOf("lineups-home", "lineups-away").forEach { name ->
            picture(main, name, content(main))
            val (home, away) = listOf("Home", "Away").map { shown(page(), it).single() as TextView }
            // Window positions as [x, y]: equal y means the toggles share a top edge, and home's
            // right edge not passing away's left means they do not overlap.
            val at = listOf(home, away).map { IntArray(2).also(it::getLocationInWindow).toList() }
            assertEquals(at[0][1], at[1][1])
            assertTrue(at[0][0] + home.width <= at[1][0])
            // The picture's name is the assertion message, so a failure says which state broke.
            assertTrue(name, contrast(home) > 0.4 && contrast(away) > 0.4)
            tap(page(), "Away")
        }
        // The away side's line-up is the one on the screen.
        assertTrue(awaitUntil { runCatching { onScreen(main, "J. Nine") }.isSuccess })
    }

    /** The visible text views showing text, within visible parents. */
    private fun shown(view: View, text: String): List<View> = when {
        // A hidden view hides everything below it because the walk stops there; unlike isShown,
        // this does not check attachment to a window.
        view.visibility != View.VISIBLE -> emptyList()
        // Exact text only, unlike the substring match in shows.
        view is TextView -> listOfNotNull(view.takeIf { it.text.toString() == text })
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun liveScoresShowTheMatchesBeingPlayed() {
        val main = AppStart.launch().get()
        main.navigator.showLiveScoresScreen()
        shows(main, "LiveScoresFragment", "Leeds", "Derby")
        tapOpens(main, "live-scores", "Leeds", "MatchFragment")
    }

    @Test
    fun aClubPageShowsItsFixturesAndResultsAndOnlyOurOwnClubsPageItsFriendlies() {
        val main = AppStart.launch().get()
        main.navigator.showClubScreen("21", "Bristol")
        shows(main, "ClubFragment", "Fixtures", "Results")
        // Read once, right after Fixtures and Results show, rather than awaited.
        assertFalse("Friendlies" in texts(content(main)!!))
        main.navigator.showClubScreen("174", "Nottingham")
        // Both clubs use the same fragment class, so this waits for the second page's Friendlies
        // text rather than a class change.
        shows(main, "ClubFragment", "Friendlies")
        tap(content(main)!!, "Friendlies")
        shows(main, "ClubFragment", "Notts County")
    }

    @Test
    fun aClubPageCanBeFollowedAndUnfollowedFromTheBar() {
        val main = AppStart.launch().get()
        main.navigator.showClubScreen("21", "Bristol")
        shows(main, "ClubFragment", "Fixtures")
        fun button(text: String) = ArrayList<View>().also {
            // findViewsWithText matches any view whose text contains the word, ignoring case, so
            // Follow also finds Unfollow. The filter keeps only a shown view reading exactly the
            // text, and singleOrNull gives null when none or several do. The search starts at the
            // binding's root, so views outside content(main) are found too.
            main.binding.viewModel.root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
        }.singleOrNull { it.isShown && (it as TextView).text == text }
        assertTrue(awaitUntil { button("Follow") != null })
        button("Follow")!!.performClick()
        // The router's followed state and the swapped button are awaited together, so neither
        // passes alone.
        assertTrue(awaitUntil { main.router.isFollowed("21") && button("Unfollow") != null })
        button("Unfollow")!!.performClick()
        assertTrue(awaitUntil { !main.router.isFollowed("21") && button("Follow") != null })
    }

    @Test
    fun aPlayerOpensFromTheSquadWithHisBio() {
        val main = AppStart.launch().get()
        main.navigator.showSquadScreen()
        shows(main, "SquadFragment", "Keeper")
        // Read after the squad screen shows; findFirst!! fails if no player has that id.
        val keeper = Realm.getDefaultInstance().where(Player::class.java).equalTo("id", "s0").findFirst()!!
        // The player object itself is passed, not its id.
        main.navigator.showPlayerScreen(keeper)
        shows(main, "PlayerFragment", "A commanding goalkeeper", "1.91m")
    }

    @Test
    fun theGalleryShowsEachPhoto() {
        val main = AppStart.launch().get()
        main.navigator.showGalleryScreen(listOf("http://127.0.0.1:8765/a.png", "http://127.0.0.1:8765/b.png"))
        shows(main, "GalleryFragment")
        val grid = content(main)!!.findViewById<androidx.recyclerview.widget.RecyclerView>(uk.co.tribehive.fli.nottingham.R.id.recycler)
        // One cell per address passed above.
        assertTrue(awaitUntil { grid.adapter?.itemCount == 2 })
        picture(main, "gallery", content(main))
        // A first cell with a height above zero shows that the grid laid its photos out rather
        // than only counting them.
        assertTrue(grid.getChildAt(0).height > 0)
    }

    /** The shown view with exactly this text that lies on the screen (not on a pager's page beside it). */
    private fun onScreen(main: MainActivity, text: String): View {
        val root = content(main)!!
        // Each call overwrites the same on-screen picture with the current screen.
        picture(main, "on-screen", root)
        // A view on a pager's neighbouring page has a window x below 0 or at root.width and
        // beyond, so only the page on screen matches; !! fails when nothing does.
        return find(root) { it is TextView && it.text.toString() == text && it.isShown &&
            IntArray(2).also { at -> it.getLocationInWindow(at) }[0] in 0 until root.width }!!
    }

    @Test
    fun thePollsScreenShowsTheOpenVoteAndCountsAFansVote() {
        val main = AppStart.launch().get()
        main.navigator.showPollsScreen()
        shows(main, "PollsFragment", "Man of the Match: Nottingham v Leeds", "Dan Half", "Eli Forward")
        picture(main, "polls-screen")
        // The player's row is what takes the vote.
        (onScreen(main, "Dan Half").parent as View).performClick()
        // The count and share are awaited as substrings; with a single vote cast, that vote is
        // 100%.
        shows(main, "PollsFragment", "1 votes", "100%")
    }

    @Test
    fun theFanScoreScreenShowsThePredictorAndAFanSignsInWithTheirPredictions() {
        val main = AppStart.launch().get()
        main.navigator.showFanScoreScreen()
        shows(main, "FanScoreFragment2", "Who will win Hull v Nottingham?", "Question 1 of 3")
        picture(main, "fanscore-screen")
        // The app's bar steps aside and the screen takes its place at the top.
        assertEquals(0, IntArray(2).also { content(main)!!.getLocationInWindow(it) }[1])
        // Each answer moves the predictor on; after the last, a signed-out fan is asked to sign in.
        listOf("Question 2 of 3", "Question 3 of 3", "Your predictions are in!").forEach {
            // Each round looks up Draw only on the visible question, since other pages can hold a
            // Draw too.
            onScreen(main, "Draw").performClick()
            shows(main, "FanScoreFragment2", it)
        }
        // The sign-in start is read from the application's shadow, and the activity is built from
        // that intent by hand.
        val signIn = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        signIn.findViewById<EditText>(R.id.auth_form_field_1).setText("fan@example.com")
        signIn.findViewById<EditText>(R.id.auth_form_field_2).setText("forest1865")
        tap(signIn.window.decorView, "Sign in")
        // A finishing sign-in activity is taken as the sign-in having gone through.
        assertTrue(awaitUntil { signIn.isFinishing })
        // value!! throws if the signed-in state holds no value yet.
        assertTrue(AuthHolder.getAuthRepository().userIsSignedIn().value!!)
        // Signed in, the predictor reloads with the fan's own answers: still done, and no error.
        assertFalse(awaitUntil { texts(main.window.decorView).any { "Something went wrong" in it } })
        shows(main, "FanScoreFragment2", "Your predictions are in!")
        picture(main, "fanscore-signed-in")
    }
}
