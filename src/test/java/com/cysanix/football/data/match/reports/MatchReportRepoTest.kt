/*
 * Tests MatchReportRepo: the reports for one match id, newest first by their numeric date.
 */
package com.cysanix.football.data.match.reports

import com.cysanix.football.data.StandInFeeds
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class MatchReportRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    @Test
    fun reportsAreTheMatchsNewestFirst() {
        // Report r3 belongs to match 8 and is left out. r2's date is greater than r1's, so r2
        // comes first although r1 is listed first.
        feeds.write("reports.json", """[
            {"id":"r1","matchId":"7","type":"preview","title":"Preview","date":1797000000000},
            {"id":"r2","matchId":"7","type":"report","title":"Report","date":1797100000000,"articleUrl":"http://127.0.0.1/r2"},
            {"id":"r3","matchId":"8","type":"report","title":"Other","date":1797200000000}]""")

        // The match id is passed as the number 7, while the documents store matchId as the string
        // "7".
        val reports = MatchReportRepo(feeds.service(MatchReportService::class.java)).matchReports(7).toBlocking().single()

        assertEquals(listOf("r2", "r1"), reports.map { it.id })
        assertEquals("report", reports[0].type)
        assertEquals(1797100000000L, reports[0].date)
    }
}
