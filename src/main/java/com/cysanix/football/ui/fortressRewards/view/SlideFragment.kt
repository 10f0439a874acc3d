/*
 * One onboarding slide. SlideFragmentBuilder fills in its index from the fragment arguments during
 * onCreate, and onCreateView uses that index to choose one of three layouts.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.tribehive.fli.nottingham.R

/**
 * One of the three Fortress onboarding slides; SlideFragmentBuilder gives its index.
 */
class SlideFragment : io.github.dreierf.materialintroscreen.SlideFragment() {

    /**
     * Defaults to 0, so the first layout is shown if no index is injected.
     */
    private var slide: Int = 0

    fun setSlide(slide: Int) {
        this.slide = slide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which reads slide, and after super.onCreate.
        SlideFragmentBuilder.injectArguments(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 0 gives the first layout and 1 the second. Any other value, including negatives and
        // numbers above 2, gives the third.
        val layout = when (slide) {
            0 -> R.layout.fragment_fortress_onboarding_1
            1 -> R.layout.fragment_fortress_onboarding_2
            else -> R.layout.fragment_fortress_onboarding_3
        }
        return inflater.inflate(layout, container, false)
    }
}
