/*
 * Runs the leaderboard view models against GameServer. The predictor stubs in setUp give users 8
 * and 7 their season points, month "8" points and round "r1" points. A leaderboard page supplies
 * positions and names. The view model takes each row's points from the predictor stats for the
 * chosen period and shows them over the maximum passed to setData. The tests also cover paging,
 * asking again for a failed page, and the tab metadata.
 */
package com.cysanix.fs.leaderboard

import com.cysanix.fs.GameServer
import com.cysanix.fs.leaderboard.ui.leaderboard.LeaderboardViewModel
import com.cysanix.fs.leaderboard.ui.multi.MultiLeaderboardFragment.LeaderboardType
import com.cysanix.fs.leaderboard.ui.multi.MultiLeaderboardViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeaderboardViewModelTest {

    private lateinit var game: GameServer
    private lateinit var viewModel: LeaderboardViewModel

    @Before
    fun setUp() {
        game = GameServer(RuntimeEnvironment.getApplication())
        viewModel = LeaderboardViewModel(game.leaderboard, game.predictor, Schedulers.trampoline(), Schedulers.trampoline())
        game.on("GET /predictor/v1/clients/nottingham/users/", 200, """{"data":[
            {"userId":"8","stats":{"points":40,"featured":3,"donated":12,"monthPoints":{"8":{"points":20}},"roundPoints":{"r1":{"points":9}}}},
            {"userId":"7","stats":{"points":25,"featured":1,"donated":5,"monthPoints":{"8":{"points":11}},"roundPoints":{"r1":{"points":4}}}}]}""")
        game.on("GET /predictor/v1/clients/nottingham/users/7/", 200,
            """{"data":{"userId":"7","stats":{"points":25,"featured":1,"donated":5,"monthPoints":{"8":{"points":11}},"roundPoints":{"r1":{"points":4}}}}}""")
    }

    @After
    fun tearDown() = game.stop()

    /**
     * Two ranked users plus a separate user entry for user 7 at position 2. count is the total the
     * server reports.
     */
    private fun rankings(count: Int) = """{"data":{"count":$count,
        "users":[{"userId":"8","name":"Ann","position":1},{"userId":"7","name":"Ben","position":2}],
        "user":{"userId":"7","name":"Ben","position":2}}}"""

    @Test
    fun theSeasonLeaderboardRanksPlayersWithTheirPointsAndTheUsersRow() {
        // The first page asks for positions 0 to 20.
        game.on("GET /leaderboard/v1/clients/nottingham/leaderboard/season/2026/competition/c1?start=0&end=20", 200, rankings(2))

        // With 90 as the maximum, season points of 40 and 25 show as "40/90" and "25/90".
        viewModel.setData(null, LeaderboardType.SEASON, "2026", 90, "2026")

        val rows = viewModel.showLeaderboard.value!!
        assertEquals(listOf("1" to "Ann", "2" to "Ben"), rows.map { it.position to it.name })
        assertEquals(listOf("40/90", "25/90"), rows.map { it.points })
        // featured comes straight from the predictor stats.
        assertEquals(3, rows[0].featured)
        // The separate user row takes its points from the single-user stats stub for user 7.
        assertEquals("25/90", viewModel.showUserRow.value!!.points)
        assertFalse(viewModel.showLoading.value!!)
        // Fewer than a page of 20: no more pages are asked for.
        viewModel.loadMoreUsers()
        assertEquals(1, game.requests().count { it.path!!.startsWith("/leaderboard/") })
    }

    @Test
    fun aPageListingOneOtherPlayerShowsThatPlayersRow() {
        // Only user 8 is on this page, while the separate user entry is user 7.
        game.on("GET /leaderboard/v1/clients/nottingham/leaderboard/season/2026/competition/c1?start=0&end=20", 200,
            """{"data":{"count":1,"users":[{"userId":"8","name":"Ann","position":1}],"user":{"userId":"7","name":"Ben","position":2}}}""")
        // Stats for user 8 alone, with no month or round points.
        game.on("GET /predictor/v1/clients/nottingham/users/8/", 200,
            """{"data":{"userId":"8","stats":{"points":40,"featured":3,"donated":12,"monthPoints":{},"roundPoints":{}}}}""")

        viewModel.setData(null, LeaderboardType.SEASON, "2026", 90, "2026")

        assertEquals(listOf("1" to "Ann"), viewModel.showLeaderboard.value!!.map { it.position to it.name })
    }

    @Test
    fun monthAndRoundLeaderboardsShowThatPeriodsPoints() {
        // Month "8" uses monthPoints["8"]: 20 and 11 over a maximum of 30.
        game.on("GET /leaderboard/v1/clients/nottingham/leaderboard/season/2026/competition/c1/month/8", 200, rankings(2))
        viewModel.setData(null, LeaderboardType.MONTH, "8", 30, "2026")
        assertEquals(listOf("20/30", "11/30"), viewModel.showLeaderboard.value!!.map { it.points })

        // A separate view model for the round period.
        val round = LeaderboardViewModel(game.leaderboard, game.predictor, Schedulers.trampoline(), Schedulers.trampoline())
        game.on("GET /leaderboard/v1/clients/nottingham/leaderboard/season/2026/competition/c1/round/r1", 200, rankings(2))
        // Round "r1" uses roundPoints["r1"]: 9 and 4 over 10.
        round.setData(null, LeaderboardType.ROUND, "r1", 10, "2026")
        assertEquals(listOf("9/10", "4/10"), round.showLeaderboard.value!!.map { it.points })
    }

    @Test
    fun aFailedPageShowsTheErrorAndCanBeAskedForAgain() {
        // Every leaderboard request fails until this stub is replaced.
        game.on("GET /leaderboard/", 503, "")
        viewModel.setData(null, LeaderboardType.SEASON, "2026", 90, "2026")
        assertEquals(Unit, viewModel.showGenericError.value)
        assertFalse(viewModel.showLoading.value!!)
        // Nothing is published as the leaderboard when the first page fails.
        assertNull(viewModel.showLeaderboard.value)

        game.on("GET /leaderboard/", 200, rankings(2))
        // loadMoreUsers asks for the page again, and this time two rows arrive.
        viewModel.loadMoreUsers()
        assertEquals(2, viewModel.showLeaderboard.value!!.size)
    }

    @Test
    fun theTabsAreTheCurrentCompetitionsRoundsMonthsAndSeasons() {
        // No stub is set for the metadata before this first load, so GameServer's own responses
        // supply it.
        val multi = MultiLeaderboardViewModel(game.leaderboard, game.predictor, Schedulers.trampoline(), Schedulers.trampoline())
        multi.getLeaderboardMetaData()
        val tabs = multi.tabs.value!!
        assertEquals(listOf("r1"), tabs.rounds.map { it.id })
        assertEquals(listOf("8"), tabs.months.map { it.id })
        assertEquals(listOf("2025", "2026"), tabs.seasons.map { it.id })

        // A client with no seasons leaves nothing to build tabs from, and the result is the
        // generic error.
        game.on("GET /predictor/v1/clients/nottingham", 200, """{"data":{"seasons":[]}}""")
        multi.getLeaderboardMetaData()
        assertEquals(Unit, multi.showGenericError.value)
    }
}
