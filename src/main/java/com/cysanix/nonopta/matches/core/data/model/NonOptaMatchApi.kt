package com.cysanix.nonopta.matches.core.data.model

/**
 * One match as the non-Opta service sends it; date is ISO 8601 in GMT.
 */
class NonOptaMatchApi(
    val id: String,
    val date: String,
    val venue: String?,
    val status: String,
    val type: String,
    val homeTeam: NonOptaTeamApi,
    val awayTeam: NonOptaTeamApi
)

/**
 * A side of a match; score is absent until the match has a result.
 */
class NonOptaTeamApi(val name: String, val crestUrl: String?, val score: Int?)
