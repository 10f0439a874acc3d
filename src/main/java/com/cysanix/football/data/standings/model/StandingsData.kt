/*
 * Holds a standings payload: an optional competition and its groups.
 */
package com.cysanix.football.data.standings.model

class StandingsData (
    var competition: StandingsCompetition?,
    var groups: Array<StandingsGroup>
)
