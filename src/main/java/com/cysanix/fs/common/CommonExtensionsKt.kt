/*
 * Converts between strings and dates in one fixed UTC timestamp pattern, and turns HTML text into
 * a Spanned using the Html call the platform level supports.
 */
package com.cysanix.fs.common

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.Spanned
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun String.toDate(): Date {
    // A new formatter on each call means no SimpleDateFormat instance is shared across threads.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    // parse throws ParseException when the text does not match, such as a timestamp with no
    // milliseconds part.
    return dateFormat.parse(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.toDateString(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    return dateFormat.format(this)
}

fun String.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
