/*
 * Extension helpers for UI code: colour a NumberPicker by correctness, choose a streak ribbon,
 * compare a Date with the current time, validate login strings and show a Snackbar styled as an
 * error. None of them keeps state.
 */
package com.cysanix.fanscore2

import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.cysanix.fanscore2.ui.common.ValidationHelper
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * A null flag leaves the colour unchanged, and the picker's first child must be an EditText or the
 * cast throws.
 */
fun NumberPicker.setTextColor(correct: Boolean?) {
    correct?.let {
        if (correct) {
            val editable = this.getChildAt(0) as EditText
            editable.setTextColor(resources.getColor(R.color.fanscore_correct))
        } else {
            val editable = this.getChildAt(0) as EditText
            editable.setTextColor(resources.getColor(R.color.fanscore_incorrect))
        }
    }
}

fun ImageView.setStreakRibbon(streak: Int) {
    // Bands of five pick the ribbon, so 12 gives pink, 30 or more gives yellow, and 0 to 4 clears
    // the image.
    val drawable = when (streak) {
        in 0..4 -> null
        in 5..9 -> R.drawable.streak_ribbon_green
        in 10..14 -> R.drawable.streak_ribbon_pink
        in 15..19 -> R.drawable.streak_ribbon_blue
        in 20..24 -> R.drawable.streak_ribbon_red
        in 25..29 -> R.drawable.streak_ribbon_purple
        else -> R.drawable.streak_ribbon_yellow
    }
    if (drawable != null) {
        setImageDrawable(ContextCompat.getDrawable(context, drawable))
    } else {
        setImageDrawable(null)
    }
}

fun Date.getMinutesRemaining(): Long {
    // Future dates give positive minutes and past dates give negative ones, and toMinutes
    // truncates, so 90 seconds ahead yields 1.
    val differenceInMs = time - Date().time
    return TimeUnit.MILLISECONDS.toMinutes(differenceInMs)
}


fun Date.finishedWithinOneHour(): Boolean {
    val differenceInMs = Date().time - time
    // Hours are truncated, so 59 minutes ago gives 0 and true, 60 minutes ago gives false, and a
    // future date gives true.
    return TimeUnit.MILLISECONDS.toHours(differenceInMs) < 1
}

fun String.isValidEmail(): Boolean {
    // The input is lowercased and trimmed before it is matched.
    return this.isNotEmpty() && Pattern.matches(ValidationHelper.EMAIL_REGEX, this.toLowerCase().trim())
}

fun String.isValidPassword(): Boolean {
    return this.isNotEmpty() && this.length >= 8
}

fun Snackbar.error() {
    // Set background color
    this.getView().setBackgroundColor(ContextCompat.getColor(this.getView().context, R.color.snackbar_error_background_color))

    // Set text color
    this.setActionTextColor(ContextCompat.getColor(this.getView().context, R.color.snackbar_error_text_color))

    this.show()
}
