/*
 * Forwards match report requests for a match id to MatchReportService, returning its RxJava 1
 * Observable unchanged.
 */
package com.cysanix.football.data.match.reports

import com.cysanix.football.data.match.reports.model.MatchReport
import rx.Observable

class MatchReportRepo(private val matchReportService: MatchReportService) {

    fun matchReports(matchId: Long): Observable<List<MatchReport>> = matchReportService.matchReports(matchId)
}
