/*
 * Parses a time-of-day string as a moment on today's date, giving null on any failure.
 */
package com.cysanix.football.ui.travel.train.presenter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDepartureDateOrNull(): Date? {
    return try {
        // Today's date and "T" are prefixed, so "14:05:00.000Z" becomes a full timestamp; the Z is
        // literal, so the default time zone applies.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(
            SimpleDateFormat("yyyy-MM-dd'T'", Locale.getDefault()).format(Date()) + this
        )
    } catch (e: Exception) {
        null
    }
}
