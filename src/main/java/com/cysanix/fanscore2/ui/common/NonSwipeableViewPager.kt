package com.cysanix.fanscore2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that moves only when the code sets its page, unless swipes are allowed again with
 * setDisableSwipes(false).
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipesDisabled = true

    fun setDisableSwipes(disable: Boolean) {
        swipesDisabled = disable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !swipesDisabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = !swipesDisabled && super.onTouchEvent(ev)
}
