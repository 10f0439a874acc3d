/*
 * Converts API match records into display items, adding a formatted date string and a kick-off
 * time string parsed from each match's timestamp. A timestamp that fails to parse gives empty
 * strings instead of failing the whole list.
 */
package com.cysanix.nonopta.matches.core.data.model

import com.cysanix.nonopta.matches.core.toFormattedString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class NonOptaMatchMapper {

    fun map(matches: List<NonOptaMatchApi>): List<NonOptaMatchItem> {
        return matches.map { map(it) }
    }

    fun map(match: NonOptaMatchApi): NonOptaMatchItem {
        // A missing venue becomes an empty string, a null score stays null, and any other score is
        // turned into text, so 2 becomes "2".
        return NonOptaMatchItem(
            match.id,
            match.date,
            getMatchDate(match.date),
            match.venue ?: "",
            match.status,
            match.type,
            getMatchTime(match.date),
            match.homeTeam.name,
            match.homeTeam.crestUrl,
            match.homeTeam.score?.toString(),
            match.awayTeam.name,
            match.awayTeam.crestUrl,
            match.awayTeam.score?.toString())
    }



    fun getMatchDate(date: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault())
            // The quoted 'Z' is only matched as literal text, so setting GMT here is what makes
            // "2019-08-10T14:00:00.000Z" parse as 14:00 GMT.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val kickOff = simpleDateFormat.parse(date)
            kickOff.toFormattedString("EEE d/M/yyyy") ?: ""
        } catch (exception: ParseException) {
            ""
        }
    }

    /**
     * Parses the timestamp the same way as getMatchDate but keeps only hours and minutes; a
     * ParseException gives an empty string.
     */
    fun getMatchTime(date: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val kickOff = simpleDateFormat.parse(date)
            kickOff.toFormattedString("HH:mm") ?: ""
        } catch (exception: ParseException) {
            ""
        }
    }

}
