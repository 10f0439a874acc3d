/*
 * Wraps the standings payload in one non-null data field.
 */
package com.cysanix.football.data.standings.model

class StandingsResponse(
    var data: StandingsData
)
