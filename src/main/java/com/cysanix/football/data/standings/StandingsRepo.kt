/*
 * Loads a league table by competition id from StandingsService and unwraps the response, emitting
 * only its data payload.
 */
package com.cysanix.football.data.standings

import com.cysanix.football.data.standings.model.StandingsData
import rx.Observable

class StandingsRepo(private val standingsService: StandingsService) {

    fun standings(league: String): Observable<StandingsData> = standingsService.standings(league)
            .map { standingsResponse -> standingsResponse.data }
}
