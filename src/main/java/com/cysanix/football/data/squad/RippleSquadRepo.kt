/*
 * Serves the Ripple squad as fetched, with no mapping, since the service already returns Player
 * objects.
 */
package com.cysanix.football.data.squad

import com.cysanix.football.data.squad.model.Player
import rx.Observable

class RippleSquadRepo(private val squadService: SquadService) : SquadRepo {

    override fun squad(): Observable<List<Player>> = squadService.rippleSquad()
}
