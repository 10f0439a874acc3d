package com.cysanix.football.ui.match.presenter

import com.cysanix.football.data.match.model.Match
import com.cysanix.rxbus.event.BusEvent

/**
 * Posted on the bus by a match centre tab that needs the match (matchId null: the current
 * match); the match centre answers with a MatchLoadedEvent.
 */
class LineupsRequested(private val matchId: Long?) : BusEvent {
    fun id() = matchId
}

/**
 * The match centre's match, each time it is loaded and on each LineupsRequested; matchId is the
 * one the match centre was opened with (null for the current match).
 */
class MatchLoadedEvent(val matchId: Long?, val match: Match) : BusEvent
