package com.cysanix.football.data.match.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One match of the Opta match feed: teams with their scores, line-ups and stats, and the key
 * events so far. The date is an ISO-8601 string in GMT.
 */
class Match(
    val id: Long,
    val feedMatchId: Long,
    val competitionName: String?,
    val homeTeam: Team,
    val awayTeam: Team,
    val date: String,
    val period: String?,
    val minute: Int?,
    val venue: Venue?,
    val attendance: Int?,
    val events: List<Event>?
) {
    val kickoff: Date
        get() = dateFormatted

    val timestamp
        get() = dateFormatted.time

    private val dateFormatted: Date
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.parse(date)
}
