/*
 * Checks that StandingsRepo builds one competition's league table from matches.json. Only played
 * results of that competition count. Teams are ranked by points, then goal difference, and given
 * positions from 1. A competition with no matches surfaces as an HTTP 404 error.
 */
package com.cysanix.football.data.standings

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import retrofit2.adapter.rxjava.HttpException

class StandingsRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun theTableOfACompetitionRanksItsTeamsByPointsThenGoalDifference() {
        // In competition 8, team 174 beat team 3 by 2-1 and drew 1-1 with team 1, and team 1 won
        // 3-0 away at team 3. That gives team 1 four points and a difference of +3, team 174 four
        // points and +1, and team 3 none. Match 4 belongs to competition 9 and match 5 is
        // unplayed, so neither counts.
        feeds.write("matches.json", """[
            ${match(1, "result", "2026-11-29T15:00:00.000Z", "174", "3", 2, 1)},
            ${match(2, "result", "2026-12-06T15:00:00.000Z", "1", "174", 1, 1)},
            ${match(3, "result", "2026-12-06T15:00:00.000Z", "3", "1", 0, 3)},
            ${match(4, "result", "2026-12-06T15:00:00.000Z", "2", "1", 5, 0, competitionId = "9")},
            ${match(5, "fixture", "2026-12-20T15:00:00.000Z", "174", "1")}]""")

        val table = StandingsRepo(feeds.service(StandingsService::class.java)).standings("8").toBlocking().single()

        val teams = table.groups[0].teams
        assertEquals("8", table.competition?.id)
        // Teams 1 and 174 tie on four points, so the goal difference of +3 against +1 puts team 1
        // first.
        assertEquals(listOf("1", "174", "3"), teams.map { it.teamId })
        assertEquals(listOf(1, 2, 3), teams.map { it.position })
        assertEquals(4, teams[0].points)
        assertEquals(3, teams[0].goalDifference)
        assertEquals(2, teams[1].played)
        assertEquals(1, teams[1].drawn)
    }

    @Test
    fun anUnknownCompetitionFailsWithNotFound() {
        // Nothing is written to the feeds here, so competition 99 is unknown and the failure
        // arrives as Retrofit's HttpException with code 404.
        val error = runCatching {
            StandingsRepo(feeds.service(StandingsService::class.java)).standings("99").toBlocking().single()
        }.exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 404)
    }
}
