/*
 * One side of a match: scores, stats and line-up, each possibly absent.
 */
package com.cysanix.football.data.match.model

class Team(
    val id: String,
    val name: String,
    val shortName: String?,
    val score: Int?,
    val halfTimeScore: Int?,
    val teamStats: TeamStats?,
    val players: List<Player>?
)
