/*
 * A countdown view that inflates its own layout into itself when it is built and shows a
 * millisecond duration as zero-padded days, hours, minutes and seconds. Callers send each new
 * remaining time through setTimeRemaining. The view keeps no count of its own.
 */
package com.cysanix.fs.common.ui.countdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanix.fs.common.ui.R
import java.util.concurrent.TimeUnit

class CountdownBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LinearLayout.inflate(context, R.layout.layout_countdown_bar, this)
    }

    fun setTimeRemaining(timeRemainingMs: Long) {
        // Each unit is taken from what is left after the larger units are subtracted. For example,
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(timeRemainingMs)
        val hours = TimeUnit.MILLISECONDS.toHours(timeRemainingMs -
                TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemainingMs -
                TimeUnit.DAYS.toMillis(days) -
                TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemainingMs -
                TimeUnit.DAYS.toMillis(days) -
                TimeUnit.HOURS.toMillis(hours) -
                TimeUnit.MINUTES.toMillis(minutes))

        // %02d pads to two digits but does not cap, so 100 days shows as 100.
        findViewById<TextView>(R.id.countdown_days).text = String.format("%02d", days)
        findViewById<TextView>(R.id.countdown_hours).text = String.format("%02d", hours)
        findViewById<TextView>(R.id.countdown_minutes).text = String.format("%02d", minutes)
        findViewById<TextView>(R.id.countdown_seconds).text = String.format("%02d", seconds)
    }
}
