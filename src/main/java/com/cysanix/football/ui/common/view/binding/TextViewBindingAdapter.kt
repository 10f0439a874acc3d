/*
 * Data-binding adapters that turn nullable values into TextView text. Dates in epoch milliseconds
 * go through SimpleDateFormat patterns, numbers through locale-aware or two-digit formats, and
 * HTML becomes plain text. A Match becomes its kickoff time or a full-time marker, and one adapter
 * adds a tinted end drawable. Each adapter is independent and holds no state. Some show "-" when
 * the value is missing, while four of the date adapters, htmlText and match leave the previous
 * text in place.
 */
package com.cysanix.football.ui.common.view.binding

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import com.cysanix.football.data.match.model.Match

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Functions to extract data from objects that are bound to a view
 */
object TextViewBindingAdapter {
    @BindingAdapter(value = ["dateDMMMMyyyy"])
    @JvmStatic fun dMMMMyyyy(view: TextView, date: Long?) {
        // A null or non-positive timestamp leaves the current text unchanged; the value is read as
        // epoch milliseconds and formatted in the default locale.
        if(date != null && date > 0) {
            val stringBuilder = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(date))
            view.text = stringBuilder
        }
    }

    @BindingAdapter(value = ["dateEEEdMMMyyyy"])
    @JvmStatic fun EEEdMMMyyyy(view: TextView, date: Long?) {
        if(date != null && date > 0) {
            val stringBuilder = SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault()).format(Date(date))
            view.text = stringBuilder
        }
    }

    @BindingAdapter(value = ["dateEEEdMMM"])
    @JvmStatic fun EEEdMMM(view: TextView, date: Long?) {
        if(date != null && date > 0) {
            val stringBuilder = SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(Date(date))
            view.text = stringBuilder
        }
    }

    @BindingAdapter(value = ["dateEEEEdMMMMyyyy"])
    @JvmStatic fun EEEEdMMMMyyyy(view: TextView, date: Long?) {
        if(date != null && date > 0) {
            val stringBuilder = SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(Date(date))
            view.text = stringBuilder
        }
    }

    @BindingAdapter(value = ["dateDdMMyyy"])
    @JvmStatic fun ddMMyyy(view: TextView, date: Long?) {
        if(date != null && date > 0) {
            // The year field has three letters, and SimpleDateFormat prints the full year for any
            // count other than two.
            val stringBuilder = SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(Date(date))
            view.text = stringBuilder
        } else {
            // Unlike the other default-locale date adapters, a missing date shows "-" here.
            view.text = "-"
        }
    }

    @BindingAdapter(value = ["htmlText"])
    @JvmStatic fun fromHtml(view: TextView, html: String?) {
        if(html != null) {
            // Html.fromHtml parses the markup and toString drops the styling spans, so only plain
            // text is shown.
            view.text = Html.fromHtml(html).toString()
        }
    }

    @BindingAdapter(value = ["setDoubleFormat"])
    @JvmStatic fun formatDouble(view: TextView, number: Double?) {
        if (number != null) {
            // getInstance uses the default locale and adds grouping separators, e.g. 12345.5 shows
            // as 12,345.5 in an English locale.
            view.text = NumberFormat.getInstance().format(number)
        } else {
            view.text = "-"
        }
    }

    @BindingAdapter(value = ["setNumberFormat"])
    @JvmStatic fun formatInt(view: TextView, number: Int?) {
        if (number != null) {
            view.text = NumberFormat.getInstance().format(number)
        } else {
            view.text = "-"
        }
    }

    @BindingAdapter(value = ["setNumberFormatTwoDigits"])
    @JvmStatic fun formatIntTwoDigits(view: TextView, number: Int?) {
        if (number != null) {
            // Pads to at least two digits: 7 becomes 07, while 123 stays 123.
            view.text = DecimalFormat("00").format(number)
        } else {
            view.text = "-"
        }
    }

    @BindingAdapter(value = ["match"])
    @JvmStatic fun matchTime(view: TextView, match: Match?) {
        match?.let {
            // PreMatch and the fallback branch both show the kickoff as HH:mm. Any period
            // containing FT shows "FT" instead, and a null period falls through to the kickoff
            // time.
            val time = when {
                it.period == "PreMatch" -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(match.kickoff)
                it.period?.contains("FT") ?: false -> "FT"
                else -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(match.kickoff)
            }
            view.text = time
        }
    }

    @BindingAdapter(value = ["streamExpiry"])
    @JvmStatic fun streamExpiryTimestamp(view: TextView, time: String?) {
        if (time != null) {
            // Keeps the text between the first "(" and the first "+", e.g. "(123+0000)" yields 123
            // as epoch milliseconds. If the result is not numeric, toLong throws
            // NumberFormatException.
            val timestamp = time.substringAfter("(").substringBefore("+")
            val date = Date(timestamp.toLong())
            // Uses a fixed English locale, unlike the other date adapters, which use the device
            // default.
            val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH)
            view.text = dateFormat.format(date)
        } else {
            view.text = "-"
        }
    }

    @BindingAdapter(value = ["drawableEndCompatTint"])
    @JvmStatic fun drawableEndWithTint(view: TextView, drawable: Drawable, color: Int) {
        // Wrapping lets DrawableCompat apply the tint on older platform versions. The tinted
        // drawable is set as the end drawable, and the start, top and bottom drawables are
        // cleared.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, wrappedDrawable, null)
    }
}
