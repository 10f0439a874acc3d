/*
 * Tests that LiveScoresRepo returns the matches whose status is "live", whichever teams play, and
 * drops results.
 */
package com.cysanix.football.data.livescores

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class LiveScoresRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun liveScoresAreTheMatchesInPlay() {
        feeds.write("matches.json", """[
            ${match(1, "live", "2026-12-16T15:00:00.000Z", "1", "2", 1, 0)},
            ${match(2, "result", "2026-12-06T15:00:00.000Z", "174", "3", 2, 1)},
            ${match(3, "live", "2026-12-16T15:00:00.000Z", "3", "174", 0, 2)}]""")

        // blockingSingle expects the observable to emit exactly one list.
        val live = LiveScoresRepo(feeds.service(LiveScoresService::class.java), "Nottingham")
                .liveScores().blockingSingle()

        // Matches 1 and 3 are live and match 2 is a result, so only 1 and 3 are expected. Match 1
        // involves neither side of team 174, which shows there is no team filter.
        assertEquals(listOf(1L, 3L), live.map { it.feedMatchId })
        // live[1] is match 3, where team 174 plays away and scores 2.
        assertEquals(2, live[1].awayScore)
    }
}
