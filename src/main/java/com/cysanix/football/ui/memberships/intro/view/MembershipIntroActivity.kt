/*
 * Shows a two-slide membership introduction on the intro-screen library's activity, forcing its
 * own layout and recolouring the page indicator after the slides are added.
 */
package com.cysanix.football.ui.memberships.intro.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import io.github.dreierf.materialintroscreen.MaterialIntroActivity
import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator
import uk.co.tribehive.fli.nottingham.R

class MembershipIntroActivity : MaterialIntroActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slides are paged in the order they are added, so MembershipSlideOne is the first page
        // shown.
        addSlide(MembershipSlideOne())
        addSlide(MembershipSlideTwo())

        (findViewById<View>(R.id.indicator) as InkPageIndicator).setPageIndicatorColor(ContextCompat.getColor(this, R.color.darkGrey))
    }

    // Always uses the membership intro layout, whatever layout the base class asks for
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_membership_intro)
    }

}
