package com.belralin.icutils.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Formats this date with the pattern in the device locale and time zone. */
fun Date.toFormattedString(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Parses an ISO-8601 UTC time stamp such as 2019-05-04T15:00:00.000Z or 2019-05-04T15:00:00Z;
 * throws ParseException on anything else.
 */
@SuppressLint("SimpleDateFormat")
fun String.toDate(): Date {
    val pattern = if (contains('.')) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val format = SimpleDateFormat(pattern)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(this)!!
}
