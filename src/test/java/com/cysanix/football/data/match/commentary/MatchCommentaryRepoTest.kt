/*
 * Tests MatchCommentaryRepo: the commentary of one match in matches.json, without entries from
 * other matches.
 */
package com.cysanix.football.data.match.commentary

import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class MatchCommentaryRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun commentaryIsTheMatchsEntries() {
        // The extra string starts with a comma because match() appends it raw inside the match
        // object. Match 8 has its own commentary, which must not appear in the result.
        feeds.write("matches.json", "[" + match(7, "live", "2026-12-16T15:00:00.000Z", "174", "1", 1, 0,
                extra = ""","commentary":[{"time":"12'","type":"Goal","comment":"Goal for Forest."},
                   {"time":"1'","type":"Kick Off","comment":"We are under way."}]""") + "," +
                match(8, "live", "2026-12-16T15:00:00.000Z", "2", "3", 0, 0,
                        extra = ""","commentary":[{"time":"1'","comment":"Other match."}]""") + "]")

        val entries = MatchCommentaryRepo(feeds.service(CommentaryService::class.java)).commentary(7).blockingSingle()

        // The expected order is the order written, 12' before 1', not one sorted by minute.
        assertEquals(listOf("Goal for Forest.", "We are under way."), entries.map { it.comment })
        assertEquals("12'", entries[0].time)
    }
}
