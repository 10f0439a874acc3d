/*
 * Fetches matches through MatchService and unwraps each MatchResponse envelope to its Match,
 * emitted on the same Observable.
 */
package com.cysanix.football.data.match

import android.content.res.Resources
import com.cysanix.football.data.match.model.Match
import io.reactivex.Observable
import uk.co.tribehive.fli.nottingham.R

class MatchRepo(private val resources: Resources, private val matchService: MatchService) {

    fun getMatch(matchId: Long): Observable<Match> = matchService.match(matchId).map { it.data }

    /**
     * The team id comes from the team_id string resource, read again on every call.
     */
    fun getCurrentMatch(): Observable<Match> =
            matchService.currentMatch(resources.getString(R.string.team_id)).map { it.data }
}
