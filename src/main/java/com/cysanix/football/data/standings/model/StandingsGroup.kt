package com.cysanix.football.data.standings.model

/**
 * One table of a competition (a league has one, a cup may have several groups).
 */
class StandingsGroup(val name: String?, val teams: Array<StandingsTeam>)
