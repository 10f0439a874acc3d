/*
 * Models one finished match, taking scores and ids from the team models and re-parsing the date
 * string on every access to get kickoff and epoch millis.
 */
package com.cysanix.football.data.results.model

import com.cysanix.football.data.fixtures.model.OptaTeamNetworkModel
import com.cysanix.football.data.fixtures.model.Venue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Result(val feedMatchId: Long,
             val competition: String,
             val competitionId: Int,
             val homeTeam: OptaTeamNetworkModel,
             val awayTeam: OptaTeamNetworkModel,
             val status: String,
             val period: String?,
             val date: String,
             val venue: Venue) {

    val homeScore get() = homeTeam.score
    val awayScore get() = awayTeam.score
    val homeId get() = homeTeam.id
    val awayId get() = awayTeam.id

    /**
     * Uses the device's default zone, so 2020-01-04T15:00:00.000Z shows as 15:00 only where that
     * zone is GMT.
     */
    val kickoff
        get() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(dateFormatted).toString()

    val timestamp
        get() = dateFormatted.time

    // The feed's date is an ISO-8601 string in GMT
    private val dateFormatted: Date
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            // The 'Z' is only a quoted literal, so without this zone the time would be read as
            // device-local.
            timeZone = TimeZone.getTimeZone("GMT")
        }.parse(date)

}
