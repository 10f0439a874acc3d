/*
 * Callback through which a list of players is handed over.
 */
package com.cysanix.football.ui.squad.view

import com.cysanix.football.data.squad.model.Player

interface SquadViewExtensionContract {
    fun onComplete(players: List<Player>)
}
