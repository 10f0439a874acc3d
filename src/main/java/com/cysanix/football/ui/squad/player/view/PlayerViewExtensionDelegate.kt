/*
 * What the player view asks its delegate for: a player by id (possibly null), a bio by team and
 * player id, and that bio's outcome.
 */
package com.cysanix.football.ui.squad.player.view

import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.squad.model.RealisePlayerResponse
import com.cysanix.football.ui.common.view.EventsDelegate

interface PlayerViewExtensionDelegate : EventsDelegate {
    fun getPlayer(id: String): Player?
    fun getPlayerBio(teamId: String, playerId: String)
    fun onGetPlayerBioSuccess(response: RealisePlayerResponse?)
    fun onGetPlayerBioFailure(throwable: Throwable?)
}
