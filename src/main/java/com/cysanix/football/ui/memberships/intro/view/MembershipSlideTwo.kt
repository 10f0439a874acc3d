/*
 * Builds the second membership intro slide through the shared slide helper, which inflates the
 * slide-two layout and sets its caption text.
 */
package com.cysanix.football.ui.memberships.intro.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.github.dreierf.materialintroscreen.SlideFragment
import uk.co.tribehive.fli.nottingham.R

/** The second membership intro slide: signing in to start watching. */
class MembershipSlideTwo : SlideFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            slide(inflater, container, R.layout.layout_membership_intro_slide_2, R.string.membership_intro_slide_2)
}
