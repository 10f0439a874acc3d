/*
 * One row of a standings table: position, the record behind it and points, every figure
 * non-nullable.
 */
package com.cysanix.football.data.standings.model

class StandingsTeam(
    val position: Int,
    val teamId: String,
    val name: String,
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val goalDifference: Int,
    val points: Int
)
