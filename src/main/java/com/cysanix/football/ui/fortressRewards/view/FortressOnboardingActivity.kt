/*
 * Shows a three-slide onboarding flow with no next or back buttons, so the page indicator is the
 * only navigation cue. It adds a fade-out when leaving the last slide, a white page indicator and
 * a bottom margin on that indicator.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import io.github.dreierf.materialintroscreen.MaterialIntroActivity
import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator
import uk.co.tribehive.fli.nottingham.R

class FortressOnboardingActivity : MaterialIntroActivity() {

    private var nextButton: View? = null
    private var backButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nextButton = findViewById(R.id.button_next)
        // The safe calls skip hiding a button whose id is not in the layout.
        nextButton?.visibility = View.GONE
        backButton = findViewById(R.id.button_back)
        backButton?.visibility = View.GONE
        enableLastSlideAlphaExitTransition(true)
        addSlide(SlideFragmentBuilder(0).build())
        addSlide(SlideFragmentBuilder(1).build())
        addSlide(SlideFragmentBuilder(2).build())
        val indicator = findViewById<View>(R.id.indicator) as InkPageIndicator
        // The margin is set only when the indicator's layout params are LinearLayout params; with
        // any other parent the cast yields null and nothing changes.
        val layoutParams: ViewGroup.LayoutParams? = indicator.layoutParams
        (layoutParams as? LinearLayout.LayoutParams)?.setMargins(
            0,
            0,
            0,
            indicator.resources.getDimensionPixelSize(R.dimen.fortress_rewards_indicator_margin)
        )
        indicator.setPageIndicatorColor(Color.WHITE)
    }
}
