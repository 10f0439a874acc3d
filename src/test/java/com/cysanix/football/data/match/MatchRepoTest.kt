/*
 * Tests MatchRepo over matches.json: a match by id with its team stats, players and events; the
 * current match for team 174; and a 404 for an unknown id. Each test writes the document first,
 * then builds a repo through repo().
 */
package com.cysanix.football.data.match

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava2.HttpException

@RunWith(RobolectricTestRunner::class)
class MatchRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    /**
     * Each call builds a new repo and service from the application's resources.
     */
    private fun repo() = MatchRepo(RuntimeEnvironment.getApplication().resources, feeds.service(MatchService::class.java))

    @Test
    fun aMatchByIdCarriesItsTeamsStatsLineupsAndEvents() {
        // The replace targets the first text `"score":1}`. Only the home team 174 has score 1, and
        // the away team writes `"score":0}`, so the stats and players are inserted into the home
        // team object.
        feeds.write("matches.json", "[" + match(7, "live", "2026-12-16T15:00:00.000Z", "174", "1", 1, 0,
                extra = ""","period":"FirstHalf","minute":34,"attendance":29000,
                   "events":[{"matchId":7,"type":"Goal","time":"12'"}]""")
                .replace(""""score":1}""", """"score":1,"halfTimeScore":null,
                   "teamStats":{"possession":54.5,"corners":3,"yellowCards":1},
                   "players":[{"name":"Keeper","shirtNumber":1,"position":"Goalkeeper"}]}""") + "]")

        val match = repo().getMatch(7).blockingSingle()

        assertEquals(7L, match.id)
        assertEquals("Forest", match.homeTeam.name)
        // A delta of 0.0 requires exactly 54.5.
        assertEquals(54.5, match.homeTeam.teamStats!!.possession!!, 0.0)
        assertEquals(1, match.homeTeam.players!![0].shirtNumber)
        assertEquals("Goal", match.events!![0].type)
        assertEquals(34, match.minute)
        assertEquals(29000, match.attendance)
    }

    @Test
    fun theCurrentMatchIsTheTeamsLiveMatchElseItsNextFixture() {
        // Team 174 plays in matches 8 and 9 but in no live match. Match 5 is live but between
        // teams 1 and 2.
        val later = match(9, "fixture", "2026-12-28T15:00:00.000Z", "2", "174")
        val next = match(8, "fixture", "2026-12-20T15:00:00.000Z", "174", "3")
        val otherLive = match(5, "live", "2026-12-16T15:00:00.000Z", "1", "2", 0, 0)
        feeds.write("matches.json", "[$later,$next,$otherLive]")
        // With no live match for 174, the earliest fixture is expected: match 8 on 20 Dec, ahead
        // of match 9 on 28 Dec, although match 9 is listed first.
        assertEquals(8L, repo().getCurrentMatch().blockingSingle().id)

        // The same document, plus a live match 6 for team 174, which is expected to win over the
        // fixture.
        feeds.write("matches.json", "[$later,$next,$otherLive," +
                match(6, "live", "2026-12-16T15:00:00.000Z", "174", "1", 0, 0) + "]")
        assertEquals(6L, repo().getCurrentMatch().blockingSingle().id)
    }

    @Test
    fun anUnknownMatchFailsWithNotFound() {
        feeds.write("matches.json", "[${match(7, "live", "2026-12-16T15:00:00.000Z", "174", "1", 1, 0)}]")

        // This HttpException comes from the rxjava2 adapter, unlike the one used in the ad and
        // news tests.
        val error = runCatching { repo().getMatch(8).blockingSingle() }.exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 404)
    }
}
