/*
 * Open, mutable holder for one match's kickoff time, team names, team ids and match id.
 */
package com.cysanix.football.data.commentary.model

open class CommentaryInfo(
    open var kickoff: Long,
    open var homeTeam: String,
    open var awayTeam: String,
    open var homeTeamId: String,
    open var awayTeamId: String,
    open var matchId: Long
)
