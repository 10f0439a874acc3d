/*
 * Connects a ViewPager to one PagerScreenTracker: each page selection goes to pageSelected, and
 * detaching the pager from its window calls detach.
 */
package com.cysanix.tracker.core

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cysanix.tracker.core.models.Screen

fun ViewPager.startScreenTracking(
        screens: List<Screen>,
        activity: Activity?,
        initialPosition: Int = 0
) {
    // initialPosition goes to the tracker because onPageSelected does not fire for the first page
    // shown.
    val tracker = PagerScreenTracker(screens, activity, initialPosition)
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) { }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        override fun onPageSelected(position: Int) {
            tracker.pageSelected(position)
        }
    })

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) { }

        override fun onViewDetachedFromWindow(view: View) {
            tracker.detach()
        }
    })
}
