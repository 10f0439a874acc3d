package com.cysanix.football.ui.memberships.intro.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.github.dreierf.materialintroscreen.SlideFragment
import uk.co.tribehive.fli.nottingham.R

/** The first membership intro slide: what a membership gives. */
class MembershipSlideOne : SlideFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            slide(inflater, container, R.layout.layout_membership_intro_slide_1, R.string.membership_intro_slide_1)
}

/** A slide's layout with its caption (the one text view the layout holds) set. */
internal fun slide(inflater: LayoutInflater, container: ViewGroup?, layout: Int, caption: Int): View {
    val view = inflater.inflate(layout, container, false)
    view.findViewWithTag<TextView>("binding_1")?.setText(caption)
    return view
}
