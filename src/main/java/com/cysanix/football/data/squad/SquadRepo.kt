/*
 * Contract for loading the squad as an Observable emitting player lists.
 */
package com.cysanix.football.data.squad

import com.cysanix.football.data.squad.model.Player
import rx.Observable

interface SquadRepo {
    fun squad(): Observable<List<Player>>
}
