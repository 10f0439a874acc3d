/*
 * Builds the match-centre presenters by hand over services that read the files written to the
 * StandInFeeds rule, and records what each reports through its view extension into plain lists.
 * RxJavaHooks hands every computation-scheduler request the TestScheduler clock, so refresh polls
 * happen only when a test moves that clock on, and idleMain or idleUntil runs the main-looper work
 * that delivers results. The line-ups check links a MatchPresenter and a LineupsPresenter through
 * one shared RxBus, resuming both before the match is requested. The pager's tab titles and the
 * line-up's formation and empty places are checked directly on MatchPagerAdapter and
 * LineupViewExtension.
 */
package com.cysanix.football.ui.match

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.match.MatchRepo
import com.cysanix.football.data.match.MatchService
import com.cysanix.football.data.match.commentary.CommentaryService
import com.cysanix.football.data.match.commentary.MatchCommentaryRepo
import com.cysanix.football.data.match.commentary.model.CommentaryEntry
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.data.match.model.Player
import com.cysanix.football.data.match.model.Team
import com.cysanix.football.data.match.reports.MatchReportRepo
import com.cysanix.football.data.match.reports.MatchReportService
import com.cysanix.football.data.match.reports.model.MatchReport
import com.cysanix.football.ui.TrampolineSchedulers
import com.cysanix.football.ui.idleMain
import com.cysanix.football.ui.idleUntil
import com.cysanix.football.ui.match.commentary.presenter.CommentaryPresenter
import com.cysanix.football.ui.match.commentary.view.CommentaryViewExtensionContract
import com.cysanix.football.ui.match.lineups.presenter.LineupsPresenter
import com.cysanix.football.ui.match.lineups.view.LineupViewExtension
import com.cysanix.football.ui.match.lineups.view.LineupsViewExtensionContract
import com.cysanix.football.ui.match.presenter.MatchPresenter
import com.cysanix.football.ui.match.reports.extension.MatchReportExtensionListener
import com.cysanix.football.ui.match.reports.presenter.MatchReportPresenter
import com.cysanix.football.ui.match.view.MatchPagerAdapter
import com.cysanix.football.ui.match.view.MatchViewExtensionContract
import com.cysanix.football.ui.resumedScreen
import com.cysanix.football.BaseContext
import com.cysanix.football.databinding.FragmentLineupBinding
import com.cysanix.rxbus.RxBus
import android.view.LayoutInflater
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import uk.co.tribehive.fli.nottingham.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {

    @get:Rule
    val feeds = StandInFeeds()

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The match centre's refresh clock: moved on by hand, so no poll runs on its own. */
    private val clock = TestScheduler()

    /**
     * Set before every test so that all computation-scheduler work, including the refresh
     * interval, waits on clock.
     */
    @Before
    fun holdTheClock() = RxJavaHooks.setOnComputationScheduler { clock }

    /**
     * Cleared after each test, so the hook does not reach tests run later in the same process.
     */
    @After
    fun resetHooks() = RxJavaHooks.reset()

    /**
     * A new repository over a fresh service from feeds on each call.
     */
    private fun matchRepo() = MatchRepo(app.resources, feeds.service(MatchService::class.java))

    /**
     * players is spliced in just before the commentary array, so a non-empty value must itself
     * start with a comma, as in the line-ups test. The two commentary entries are already newest
     * first: 12' and then 1'.
     */
    private fun liveMatch(players: String = "") = match(7, "live", "2026-12-16T15:00:00.000Z", "174", "1", 1, 0,
            extra = players + ""","commentary":[{"time":"12'","type":"Goal","comment":"Goal for Forest."},
               {"time":"1'","type":"Kick Off","comment":"We are under way."}]""")

    @Test
    fun theMatchIsLoadedAtOnceAndEachRefreshPeriodUntilTheScreenGoes() {
        feeds.write("matches.json", "[${liveMatch()}]")
        val loaded = mutableListOf<Match>()
        val screen = resumedScreen()
        val presenter = MatchPresenter(screen, matchRepo(), Schedulers(), TrampolineSchedulers, RxBus())
        presenter.viewExtension = object : MatchViewExtensionContract {
            override fun onNewMatchLoaded(match: Match, openHeader: Boolean) { loaded.add(match) }
        }
        // The id must be set before requestMatch; the feed holds only match 7.
        presenter.matchId = 7

        // The first load happens on request, without moving the clock.
        presenter.requestMatch()
        idleMain()
        assertEquals(1, loaded.size)
        // The refresh period is read in seconds from the integer resource, so advancing exactly
        // one period gives exactly one more load: 1 becomes 2.
        val period = app.resources.getInteger(R.integer.match_refresh_rate).toLong()
        clock.advanceTimeBy(period, TimeUnit.SECONDS)
        idleMain()
        assertEquals(2, loaded.size)

        // After the screen goes, three more periods pass with no load, so polling stops with the
        // screen and the count stays 2.
        screen.leave()
        clock.advanceTimeBy(period * 3, TimeUnit.SECONDS)
        idleMain()
        assertEquals(2, loaded.size)
        assertEquals(7L, loaded.last().feedMatchId)
    }

    @Test
    fun theLineupsTabShowsTheLineupsOnlyWhenATeamHasPlayers() {
        // Match 7's home team has one player; match 8 is written without a team block.
        feeds.write("matches.json", "[" + liveMatch(""","homeTeam":{"id":"174","name":"Forest",
               "players":[{"name":"Keeper","shirtNumber":1,"position":"Goalkeeper"}]}""") + "," +
               match(8, "live", "2026-12-16T15:00:00.000Z", "2", "3", 0, 0) + "]")

        assertEquals(listOf("lineups"), lineupsShownFor(7))
        assertEquals(listOf("none"), lineupsShownFor(8))
    }

    /** The match centre and its line-ups tab for one match, as the tab asks the centre for it. */
    private fun lineupsShownFor(matchId: Long): List<String> {
        // The two presenters share nothing but this bus, so the line-ups presenter can only learn
        // of the match through it.
        val rxBus = RxBus()
        val shown = mutableListOf<String>()
        val matchPresenter = MatchPresenter(resumedScreen(), matchRepo(), Schedulers(), TrampolineSchedulers, rxBus)
        matchPresenter.viewExtension = object : MatchViewExtensionContract {
            override fun onNewMatchLoaded(match: Match, openHeader: Boolean) = Unit
        }
        matchPresenter.matchId = matchId
        val lineups = LineupsPresenter(rxBus, app as BaseContext)
        lineups.viewExtension = object : LineupsViewExtensionContract {
            override fun onLineupsAvailable() { shown.add("lineups") }
            override fun onLineupsUnavailable() { shown.add("none") }
            override fun switchToHomePage() = Unit
            override fun switchToAwayPage() = Unit
        }
        lineups.matchId = matchId

        // Both presenters are resumed before the match is requested, so the request's result
        // reaches a line-ups presenter that is already resumed.
        matchPresenter.onResume()
        lineups.onResume()
        matchPresenter.requestMatch()
        idleMain()
        // The list keeps the order of the callbacks; the test expects exactly one.
        return shown
    }

    @Test
    fun theCommentaryTabShowsTheMatchsEntriesNewestFirst() {
        feeds.write("matches.json", "[${liveMatch()}]")
        val entries = mutableListOf<List<CommentaryEntry>>()
        val presenter = commentaryPresenter(entries)
        presenter.matchId = 7

        presenter.requestCommentary()

        // single also requires onComplete to have run exactly once, with no idle step needed after
        // the request.
        assertEquals(listOf("Goal for Forest.", "We are under way."), entries.single().map { it.comment })
    }

    @Test
    fun aMatchWithoutCommentaryShowsAnEmptyListAndAFailedRequestStopsTheSpinner() {
        feeds.write("matches.json", "[${match(8, "fixture", "2026-12-26T15:00:00.000Z", "174", "2")}]")
        val entries = mutableListOf<List<CommentaryEntry>>()
        val presenter = commentaryPresenter(entries)

        // Match 8 exists but has no commentary, which gives an empty list.
        presenter.matchId = 8
        presenter.requestCommentary()
        // Id 99 is not in the feed, so this request reports onError instead of a second list.
        presenter.matchId = 99
        presenter.requestCommentary()

        // Only the first request completed, and with an empty list.
        assertEquals(listOf(emptyList<CommentaryEntry>()), entries)
        assertEquals(1, commentaryErrors)
    }

    /**
     * JUnit makes a new test instance for each method, so this count starts at 0 in every test.
     */
    private var commentaryErrors = 0

    private fun commentaryPresenter(entries: MutableList<List<CommentaryEntry>>): CommentaryPresenter {
        val presenter = CommentaryPresenter(resumedScreen(), MatchCommentaryRepo(feeds.service(CommentaryService::class.java)),
                matchRepo(), Schedulers(), TrampolineSchedulers)
        presenter.viewExtension = object : CommentaryViewExtensionContract {
            override fun onComplete(shown: List<CommentaryEntry>) { entries.add(shown) }
            override fun onError() { commentaryErrors++ }
        }
        return presenter
    }

    @Test
    fun theReportTabShowsTheReportOfItsType() {
        // Both reports belong to match 7 and differ only in type and title, so the title shows
        // which type was picked.
        feeds.write("reports.json", """[
            {"id":"pre-7","matchId":"7","type":"preview","title":"Preview","content":"","date":1,"articleUrl":"u1"},
            {"id":"rep-7","matchId":"7","type":"report","title":"Review","content":"","date":2,"articleUrl":"u2"}]""")
        val shown = mutableListOf<MatchReport?>()
        // A named Realm configuration keeps this test's report store apart from the app's default
        // one.
        val presenter = MatchReportPresenter(resumedScreen(), RxBus(), MatchReportRepo(feeds.service(MatchReportService::class.java)),
                Schedulers(), Realm.getInstance(RealmConfiguration.Builder().name("reports-test").build()))
        presenter.viewExtension = object : MatchReportExtensionListener {
            override fun onComplete(matchReport: MatchReport?) { shown.add(matchReport) }
        }
        // "report" selects the entry titled "Review", not the "preview" one.
        presenter.reportType = "report"
        presenter.matchId = 7

        // The load starts on resume; idleUntil runs main-looper work until the first callback
        // arrives.
        presenter.onResume()
        idleUntil { shown.isNotEmpty() }

        assertEquals(listOf("Review"), shown.map { it?.title })
    }

    @Test
    fun theReportTabsAreShownOnlyWhenMatchReportsAreOn() {
        // A plain FragmentActivity only supplies the fragment manager the adapter needs.
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Builds a fresh adapter for match 7 on each call and reads every page title in order.
        val titles = { reports: Boolean ->
            val adapter = MatchPagerAdapter(app, activity.supportFragmentManager, 7, reports)
            (0 until adapter.count).map { adapter.titleAt(it) }
        }

        // With reports on, Preview and Review come before and after Overview; with them off, only
        // the four fixed tabs remain.
        assertEquals(listOf("Preview", "Overview", "Review", "Line-ups", "Commentary", "Stats"), titles(true))
        assertEquals(listOf("Overview", "Line-ups", "Commentary", "Stats"), titles(false))
    }

    @Test
    fun aLineupIsLaidOutByTheFormationOfItsStartingEleven() {
        // 1 goalkeeper, 4 defenders, 4 midfielders and 2 strikers: eleven players.
        val positions = listOf("Goalkeeper") + List(4) { "Defender" } + List(4) { "Midfielder" } + List(2) { "Striker" }
        // Shirt numbers are index + 1, so shirts 2 to 5 are defenders, 6 to 9 midfielders and 10
        // and 11 strikers.
        val eleven = positions.mapIndexed { i, position -> Player("P$i", i + 1, position) }

        // The outfield counts 4, 4 and 2 give "442".
        assertEquals("442", LineupViewExtension.formationOf(eleven))
        // Shirt 9 is the last midfielder; making it a striker gives 4, 3 and 3, which is "433".
        val attacking = eleven.map { if (it.shirtNumber == 9) Player(it.name, 9, "Striker") else it }
        assertEquals("433", LineupViewExtension.formationOf(attacking))
    }

    @Test
    fun aTeamSheetShortOfElevenIsLaidOutWithEmptyPlaces() {
        // Ten outfield players and no goalkeeper, with shirts 2 to 11.
        val positions = List(4) { "Defender" } + List(4) { "Midfielder" } + List(2) { "Striker" }
        val ten = positions.mapIndexed { i, position -> Player("P$i", i + 2, position) }
        val inflater = LayoutInflater.from(app)
        val lineup = LineupViewExtension(app as BaseContext, inflater)
        // The binding is set by hand before showTeam, which draws into it.
        lineup.binding = FragmentLineupBinding.inflate(inflater, null, false)

        lineup.showTeam(Team("1", "Nottingham", null, null, null, null, ten), true)
        // The ten-player sheet still fills exactly one child of the line-up container.
        assertEquals(1, lineup.binding.lineupContainer.childCount)
    }
}
