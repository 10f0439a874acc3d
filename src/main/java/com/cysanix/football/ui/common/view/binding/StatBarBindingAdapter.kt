/*
 * Sizes a match-stat bar by this side's share of the two values. It replaces the view's layout
 * params with LinearLayout params of zero width, so the share is carried by weight.
 */
package com.cysanix.football.ui.common.view.binding

import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import uk.co.tribehive.fli.nottingham.R

object StatBarBindingAdapter {
    @BindingAdapter(value = ["matchStatValue", "matchStatOppositionValue"])
    @JvmStatic fun setStatBarWidth(view: View, statValue: Double?, oppositionStatValue: Double?) {
        if (statValue != null && oppositionStatValue != null) {
            val statsPercentage = statValue + oppositionStatValue
            // Share of the total, e.g. values 3 and 1 give 0.75; a zero total splits evenly at
            // 0.5. The weight is then scaled by 6, so 0.75 becomes 4.5.
            var barWeight : Float = if (statsPercentage > 0) (statValue / statsPercentage).toFloat() else 0.5f

            val layoutParams = LinearLayout.LayoutParams(
                    0,
                    view.context.resources.getDimensionPixelSize(R.dimen.match_stats_bar_height),
                    barWeight * 6
            )

            view.layoutParams = layoutParams
        }
    }
}
