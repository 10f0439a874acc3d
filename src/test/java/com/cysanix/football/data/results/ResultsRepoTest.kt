/*
 * Checks ResultsRepo.results against matches.json. Only entries of type result that involve the
 * requested team are kept, newest first, with their scores, competition and opponent ids. The
 * kickoff string is parsed only when timestamp is read, so a malformed date still gives a result
 * and fails later.
 */
package com.cysanix.football.data.results

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.text.ParseException

class ResultsRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun resultsAreTheTeamsPlayedMatchesNewestFirstWithScores() {
        // Match 3 is a fixture and match 4 does not involve team 174, so only matches 1 and 2
        // remain. Match 2 kicks off later than match 1, which gives the order 2, 1.
        feeds.write("matches.json", """[
            ${match(1, "result", "2026-11-29T15:00:00.000Z", "174", "3", 2, 1)},
            ${match(2, "result", "2026-12-06T15:00:00.000Z", "2", "174", 0, 0)},
            ${match(3, "fixture", "2026-12-20T12:30:00.000Z", "174", "1")},
            ${match(4, "result", "2026-12-07T15:00:00.000Z", "1", "2", 3, 0)}]""")

        val results = ResultsRepo(feeds.service(ResultsService::class.java)).results("174").blockingSingle()

        assertEquals(listOf(2L, 1L), results.map { it.feedMatchId })
        // results[1] is match 1: team 174 at home beat team 3 by 2-1, so awayId is 3.
        assertEquals("League", results[1].competition)
        assertEquals(2, results[1].homeScore)
        assertEquals(1, results[1].awayScore)
        assertEquals("3", results[1].awayId)
    }

    @Test
    fun aDateOffThePatternFailsWhenRead() {
        // The date is free text instead of the ISO form the other entries use. The repo still
        // emits the result, and the ParseException surfaces only from the timestamp getter.
        feeds.write("matches.json", "[${match(1, "result", "6 December", "174", "3", 2, 1)}]")

        val result = ResultsRepo(feeds.service(ResultsService::class.java)).results("174").blockingSingle()[0]

        assertTrue(runCatching { result.timestamp }.exceptionOrNull() is ParseException)
    }
}
