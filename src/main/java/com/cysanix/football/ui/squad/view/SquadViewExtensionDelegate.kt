package com.cysanix.football.ui.squad.view

import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * Events the squad view calls to read the players, open one, and request the squad.
 */
interface SquadViewExtensionDelegate : EventsDelegate {
    fun getSquad(): List<Player>
    fun showPlayer(player: Player)
    fun requestSquad()
}
