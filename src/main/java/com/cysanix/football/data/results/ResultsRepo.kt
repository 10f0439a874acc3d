/*
 * Exposes a team's results by mapping each Opta response from the service to its data array.
 */
package com.cysanix.football.data.results

import com.cysanix.football.data.results.model.Result
import io.reactivex.Observable

class ResultsRepo(private val resultsService: ResultsService) {

    fun results(teamId: String): Observable<Array<Result>> {
        return resultsService.results(teamId).map { it.data }
    }
}
