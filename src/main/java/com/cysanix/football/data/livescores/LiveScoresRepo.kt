/*
 * Fetches the matches in play for this app's name and unwraps each response to its array of
 * results.
 */
package com.cysanix.football.data.livescores

import com.cysanix.football.data.results.model.Result
import io.reactivex.Observable

class LiveScoresRepo(private val liveScoresService: LiveScoresService, private val appName: String) {

    fun liveScores(): Observable<Array<Result>> = liveScoresService.liveScores(appName).map { it.data }
}
