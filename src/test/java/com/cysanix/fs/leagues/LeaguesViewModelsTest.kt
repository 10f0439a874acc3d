/*
 * Works the leagues view models, and one leaderboard fragment, against GameServer with trampoline
 * schedulers. The main test follows one league end to end: created, joined by its PIN, renamed,
 * shared through an Android chooser and then ranked. At each step it checks the LiveData, and at
 * the end the bodies of every non-GET request, in order. Other tests cover which error each
 * failure maps to and which names the settings screen accepts. They also cover the leagues list
 * with data, with none and with an error, the rendered leaderboard screen, and English ordinal
 * suffixes.
 */
package com.cysanix.fs.leagues

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.fs.common.ui.toolbar.FanScoreToolbar
import com.cysanix.fs.leagues.ui.R
import com.cysanix.fs.leagues.ui.leaderboard.LeagueLeaderboardFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import com.cysanix.fs.GameServer
import com.cysanix.fs.leagues.domain.League
import com.cysanix.fs.leagues.list.LeaguesViewModel
import com.cysanix.fs.leagues.settings.LeagueSettingsViewModel
import com.cysanix.fs.leagues.ui.common.LeagueSharer
import com.cysanix.fs.leagues.ui.common.toStringWithPositionSuffix
import com.cysanix.fs.leagues.ui.createleague.CreateLeagueViewModel
import com.cysanix.fs.leagues.ui.joinleague.JoinLeagueViewModel
import com.cysanix.fs.leagues.ui.leaderboard.LeagueLeaderboardViewModel
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastShare
import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeaguesViewModelsTest {

    private lateinit var game: GameServer
    private val io = Schedulers.trampoline()

    @Before
    fun setUp() {
        game = GameServer(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = game.stop()

    /**
     * Every league reply has id "l1" and PIN "PIN42", with the name and owner id varying. It also
     * carries a two-player ranking in which user 7 has their own entry as well.
     */
    private fun league(name: String, ownerId: String = "7") = """{"data":{"id":"l1","name":"$name","code":"PIN42","ownerId":"$ownerId",
        "rankings":{"count":2,"users":[{"userId":"8","name":"Ann","position":1},{"userId":"7","name":"Ben","position":2}],"user":{"userId":"7","name":"Ben","position":2}}}}"""

    @Test
    fun aCreatedLeagueIsJoinedByItsPinRenamedSharedAndRanked() {
        game.on("POST /leagues/v1/clients/nottingham/leagues", 200, league("Trent End"))
        game.on("POST /leagues/v1/leagues/join", 200, league("Trent End"))
        game.on("PUT /leagues/v1/leagues/l1", 200, league("Trent End Boys"))

        val create = CreateLeagueViewModel(game.leagues, io, io)
        create.validateInput("Trent End")
        // The trailing space is trimmed, so the body sent is {"name":"Trent End"}.
        create.createLeague("Trent End ")
        val created = create.leagueCreated.value!!
        assertTrue(create.buttonEnabled.value!!)

        val join = JoinLeagueViewModel(game.leagues, io, io)
        // The PIN comes from the created league and is sent as leaguePin.
        join.joinLeague(created.code)
        assertEquals("l1", join.leagueJoined.value!!.id)

        // Subscribed before sharing so the share event is recorded.
        val events = TrackingHub.trackingEvents().test()
        val settings = LeagueSettingsViewModel(game.leagues, LeagueSharer(RuntimeEnvironment.getApplication()), io, io, TrackingHub.broadcaster())
        settings.setData(created)
        settings.updateLeague("Trent End Boys")
        settings.shareLeague()

        assertEquals("Trent End Boys", settings.leagueUpdated.value!!.name)
        // Sharing starts a chooser. The real share intent sits in its EXTRA_INTENT, and that
        // intent's text must carry the new name and the PIN.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains("Trent End Boys") && shared.contains("PIN42"))
        assertEquals("share_league", (events.values().last() as BroadcastShare).name)
        // Only the POST and PUT bodies, in the order sent: create, join, rename.
        val bodies = game.requests().filter { it.method != "GET" }.map { it.body.readUtf8() }
        assertEquals(listOf("""{"name":"Trent End"}""", """{"leaguePin":"PIN42"}""", """{"name":"Trent End Boys"}"""), bodies)

        val leaderboard = LeagueLeaderboardViewModel(game.leaderboard, game.predictor, io, io)
        leaderboard.setData(settings.leagueUpdated.value!!)
        assertEquals("Trent End Boys", leaderboard.showLeaderboardTitle.value)
        // The settings button shows for this league, whose owner id is "7". With owner "8" in a
        // later test it stays hidden.
        assertTrue(leaderboard.showSettingsButton.value!!)
        // The rankings keep the server's order: 8, then 7.
        assertEquals(listOf("8", "7"), leaderboard.rankings!!.leaderboard.users.map { it.userId })
        leaderboard.onSettingsButtonClicked()
        assertEquals("l1", leaderboard.showSettingsScreen.value!!.id)
    }

    @Test
    fun aTakenNameAndAnUnknownPinHaveTheirOwnErrors() {
        // A route prefix covers the create call for any client. A 400 with this message maps to
        // the name-taken error, not the generic one.
        game.on("POST /leagues/v1/clients/", 400, """{"message":"League name already exists"}""")
        // A 404 on join means no league has that PIN.
        game.on("POST /leagues/v1/leagues/join", 404, "")
        val create = CreateLeagueViewModel(game.leagues, io, io)
        val join = JoinLeagueViewModel(game.leagues, io, io)

        create.createLeague("Trent End")
        join.joinLeague("NOPE")

        assertEquals(Unit, create.showLeagueAlreadyExistsError.value)
        assertNull(create.showGenericError.value)
        assertEquals(Unit, join.showLeagueNotFoundError.value)
        // Loading is switched off again after the failure.
        assertFalse(join.showLoading.value!!)

        // A 500 on either call ends in the generic error.
        game.on("POST /leagues/v1/clients/", 500, "server down")
        game.on("POST /leagues/v1/leagues/join", 500, "")
        create.createLeague("Trent End")
        join.joinLeague("PIN42")
        assertEquals(Unit, create.showGenericError.value)
        assertEquals(Unit, join.showGenericError.value)
    }

    @Test
    fun settingsAllowOnlyANewNonEmptyNameAndOnlyTheOwnerSeesThem() {
        val settings = LeagueSettingsViewModel(game.leagues, LeagueSharer(RuntimeEnvironment.getApplication()), io, io, TrackingHub.broadcaster())
        // The current name is "Trent End" and the owner id is "8".
        val league = League("l1", "Trent End", "PIN42", "8", null)
        settings.setData(league)
        // Keeping the current name or clearing it leaves the button disabled. Only a different
        // non-empty name enables it.
        settings.validateInput("Trent End")
        assertFalse(settings.buttonEnabled.value!!)
        settings.validateInput("")
        assertFalse(settings.buttonEnabled.value!!)
        settings.validateInput("Bridgford")
        assertTrue(settings.buttonEnabled.value!!)

        // A 409 on rename is the name-taken error.
        game.on("PUT /leagues/v1/leagues/l1", 409, "League already exists")
        settings.updateLeague("Bridgford")
        assertEquals(Unit, settings.showLeagueAlreadyExistsError.value)

        val leaderboard = LeagueLeaderboardViewModel(game.leaderboard, game.predictor, io, io)
        // The renamed league comes back owned by "8", so the leaderboard hides the settings
        // button.
        game.on("PUT /leagues/v1/leagues/l1", 200, league("Bridgford", ownerId = "8"))
        settings.updateLeague("Bridgford")
        leaderboard.setData(settings.leagueUpdated.value!!)
        assertFalse(leaderboard.showSettingsButton.value!!)
    }

    @Test
    fun theLeaguesListShowsTheUsersLeaguesNoneOrTheError() {
        val list = LeaguesViewModel(game.leagues, FanScoreLeagues.countdownRepository, io, io)
        // The list query carries competition, client and season ids.
        game.on("GET /leagues/v1/leagues?competitionId=c1&clientId=nottingham&seasonId=2026", 200,
            """{"data":[{"id":"l1","name":"A","code":"P1","ownerId":"7"},{"id":"l2","name":"B","code":"P2","ownerId":"8"}]}""")
        list.getLeagues()
        assertEquals(listOf("A", "B"), list.leagues.value!!.map { it.name })
        assertFalse(list.showNoLeagues.value!!)

        // An empty data array shows the no-leagues state.
        game.on("GET /leagues/v1/leagues", 200, """{"data":[]}""")
        list.getLeagues()
        assertTrue(list.showNoLeagues.value!!)

        // A 500 publishes the generic error.
        game.on("GET /leagues/v1/leagues", 500, "")
        list.getLeagues()
        assertEquals(Unit, list.showGenericError.value)
    }

    @Test
    fun theLeaguesLeaderboardScreenShowsItsRankingsPerTabAndTheOwnersSettings() {
        // These per-user stats carry round points only, and user 7 has donated nothing.
        game.on("GET /predictor/v1/clients/nottingham/users/", 200, """{"data":[
            {"userId":"8","stats":{"points":40,"featured":3,"donated":12,"roundPoints":{"r1":{"points":9}}}},
            {"userId":"7","stats":{"points":25,"featured":1,"donated":0,"roundPoints":{"r1":{"points":4}}}}]}""")
        game.on("GET /predictor/v1/clients/nottingham/users/7/", 200,
            """{"data":{"userId":"7","stats":{"points":25,"featured":1,"donated":0,"roundPoints":{"r1":{"points":4}}}}}""")
        game.on("POST /leagues/v1/leagues/join", 200, league("Trent End"))
        val join = JoinLeagueViewModel(game.leagues, io, io)
        join.joinLeague("PIN42")
        // A plain FragmentActivity hosts the fragment so the screen renders with real views.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LeagueLeaderboardFragment.newInstance(join.leagueJoined.value!!)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = activity.findViewById<FanScoreToolbar>(R.id.toolbar)
        // The toolbar shows the league name with a "Private league" subtitle.
        assertEquals(listOf("Trent End", "Private league"), listOf(toolbar.title, toolbar.subtitle).map { it.toString() })
        assertEquals(View.VISIBLE, toolbar.settingsButton.visibility)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Three tabs: round, then month, then season.
        assertEquals(listOf("Round 1", "August", "2026/27"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = activity.findViewById<RecyclerView>(R.id.leaderboard_list)
        // Reads the name and points from each row the RecyclerView has laid out.
        val rows = (0 until list.childCount).map { i -> list.getChildAt(i).let { it.findViewById<TextView>(R.id.leaderboard_row_name).text.toString() to it.findViewById<TextView>(R.id.leaderboard_row_points).text.toString() } }
        // The first tab is the round, so the rows show the r1 points, 9 and 4.
        assertEquals(listOf("Ann" to "9/10", "Ben" to "4/10"), rows)
    }

    @Test
    fun positionsTakeTheirEnglishSuffix() {
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, while 21 takes "st". 112
        // ends in 12, so it also takes "th".
        assertEquals(listOf("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "112th"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 112).map { it.toStringWithPositionSuffix() })
    }
}
