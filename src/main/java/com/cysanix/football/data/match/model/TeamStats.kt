/*
 * A side's match statistics; every figure is nullable, so each may be absent.
 */
package com.cysanix.football.data.match.model

class TeamStats(
    val possession: Double?,
    val shotsOnTarget: Int?,
    val shotsOnGoal: Int?,
    val corners: Int?,
    val fouls: Int?,
    val yellowCards: Int?,
    val redCards: Int?
)
