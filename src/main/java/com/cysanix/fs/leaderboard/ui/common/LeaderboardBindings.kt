/*
 * Maps leaderboard numbers to images on an ImageView. A streak count picks a coloured ribbon in
 * bands of five, and a star count picks one of six star drawables. Both functions load the
 * resource through ContextCompat with the view's own context and replace any image the view
 * already shows.
 */
package com.cysanix.fs.leaderboard.ui.common

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cysanix.fs.leaderboard.ui.R

fun ImageView.setStreakRibbon(streak: Int) {
    // Bands are inclusive: 12 gives pink, and 30 or more gives yellow. 0 to 4 gives no ribbon. A
    // negative streak matches no range and so falls to yellow.
    val drawable = when(streak) {
        in 0..4 -> null
        in 5..9 -> R.drawable.fanscore_leaderboard_ui__streak_ribbon_green
        in 10..14 -> R.drawable.fanscore_leaderboard_ui__streak_ribbon_pink
        in 15..19 -> R.drawable.fanscore_leaderboard_ui__streak_ribbon_blue
        in 20..24 -> R.drawable.fanscore_leaderboard_ui__streak_ribbon_red
        in 25..29 -> R.drawable.fanscore_leaderboard_ui__streak_ribbon_purple
        else -> R.drawable.fanscore_leaderboard_ui__streak_ribbon_yellow
    }

    // When no ribbon applies, the image is cleared so an earlier ribbon does not stay on the view.
    drawable?.let {
        setImageDrawable(ContextCompat.getDrawable(context, it))
    } ?: setImageDrawable(null)
}

fun ImageView.setStarRating(stars: Int) {
    // Any value outside 1 to 5, including 0, negatives and 6 or more, shows the zero-star
    // drawable.
    val drawable = when(stars) {
        1 -> R.drawable.leaderboard_stars_1
        2 -> R.drawable.leaderboard_stars_2
        3 -> R.drawable.leaderboard_stars_3
        4 -> R.drawable.leaderboard_stars_4
        5 -> R.drawable.leaderboard_stars_5
        else -> R.drawable.leaderboard_stars_0
    }

    setImageDrawable(ContextCompat.getDrawable(context, drawable))
}
