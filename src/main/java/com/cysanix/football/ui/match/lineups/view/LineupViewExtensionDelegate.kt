/*
 * Events delegate that adds a callback for showing a single player's info.
 */
package com.cysanix.football.ui.match.lineups.view

import com.cysanix.football.data.match.model.Player
import com.cysanix.football.ui.common.view.EventsDelegate

interface LineupViewExtensionDelegate : EventsDelegate {

  fun showPlayerInfo(player: Player)
}
