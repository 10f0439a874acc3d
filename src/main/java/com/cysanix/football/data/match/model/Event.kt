package com.cysanix.football.data.match.model

/**
 * A key event of a match: type is the feed's name for it ("Goal", "Yellow Card", ...), time the
 * match clock as shown, teamId the side it belongs to (none for kick-off or half time), player the
 * one it names and secondPlayer the other one (the assist, or the player coming on).
 */
class Event(val type: String, val time: String?, val teamId: String?, val player: String?, val secondPlayer: String?)
