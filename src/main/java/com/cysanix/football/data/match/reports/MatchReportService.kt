/*
 * Retrofit interface that loads the reports for one match as an RxJava Observable list.
 */
package com.cysanix.football.data.match.reports

import com.cysanix.football.data.match.reports.model.MatchReport
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface MatchReportService {
    /**
     * The match id fills the path segment; the trailing 1 is fixed.
     */
    @GET("matches/rippleeffect/match/reports/{feedMatchId}/1")
    fun matchReports(@Path("feedMatchId") matchId: Long): Observable<List<MatchReport>>
}
