package com.cysanix.nonopta.matches.core.data.model

/**
 * One fixture row. A match with both scores shows its score; one without shows its kick-off time.
 */
data class NonOptaMatchItem(
    val id: String,
    val date: String,
    val matchDate: String,
    val venue: String,
    val status: String,
    val type: String,
    val time: String,
    val homeTeamName: String,
    val homeTeamCrest: String?,
    val homeTeamScore: String?,
    val awayTeamName: String,
    val awayTeamCrest: String?,
    val awayTeamScore: String?
) {
    val shouldShowScore: Boolean
        get() = homeTeamScore != null && awayTeamScore != null

    val shouldShowTime: Boolean
        get() = !shouldShowScore
}
