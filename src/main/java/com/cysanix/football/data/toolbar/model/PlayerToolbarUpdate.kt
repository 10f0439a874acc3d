package com.cysanix.football.data.toolbar.model

import com.cysanix.football.data.squad.model.Player
import com.cysanix.rxbus.event.BusEvent

/**
 * Bus event: the toolbar shows this player's header; null when the player is not known.
 */
class PlayerToolbarUpdate(var player: Player?) : BusEvent
