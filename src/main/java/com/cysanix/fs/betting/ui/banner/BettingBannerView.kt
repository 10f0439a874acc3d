/*
 * Rebuilds all of its cells from scratch each time a state is set.
 */
package com.cysanix.fs.betting.ui.banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A strip with one cell per outcome ("Draw 9/4"); a tap opens that outcome's bet.
 */
class BettingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Any state other than BettingBannerOdds, null included, clears the strip and hides it.
     */
    fun setState(state: BettingBannerViewState?) {
        removeAllViews()
        if (state !is BettingBannerOdds) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Each cell gets zero width and a weight of 1, so the outcomes split the width evenly;
        // with three outcomes, each takes a third.
        state.outcomes.forEach { outcome ->
            addView(TextView(context).apply {
                text = "${outcome.name} ${outcome.odds}"
                gravity = Gravity.CENTER
                // A cell for an outcome without a URL gets no click listener, so taps on it do
                // nothing.
                outcome.url?.let { url ->
                    setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
