package com.cysanix.football.data.match.model

import androidx.databinding.ObservableInt
import java.util.concurrent.TimeUnit

/**
 * The time left until kick-off, split into days, hours, minutes and seconds for the countdown
 * view, which redraws as update() sets them.
 */
class Countdown {
    val days = ObservableInt()
    val hours = ObservableInt()
    val mins = ObservableInt()
    val secs = ObservableInt()

    fun update(millisLeft: Long) {
        val left = Math.max(millisLeft, 0L)
        days.set(TimeUnit.MILLISECONDS.toDays(left).toInt())
        hours.set((TimeUnit.MILLISECONDS.toHours(left) % 24).toInt())
        mins.set((TimeUnit.MILLISECONDS.toMinutes(left) % 60).toInt())
        secs.set((TimeUnit.MILLISECONDS.toSeconds(left) % 60).toInt())
    }
}
