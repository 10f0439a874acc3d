/*
 * Launches the app and waits until the home content holds a FanScoreBarView with a drawable. It
 * scrolls the bar into view, records a picture and sends a down and an up touch at the bar's
 * centre through the window. It then waits for the current fragment to be FanScoreFragment2.
 * Native graphics mode makes layout and the recorded picture come from real rendering.
 */
package com.cysanix.football.ui

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.fs.bar.ui.view.FanScoreBarView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home's FanScore bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFanScoreBarTest : StandInBackEndTest() {

    /**
     * Depth-first search of the view tree that returns the first FanScoreBarView, or null.
     */
    private fun bar(view: View): FanScoreBarView? = view as? FanScoreBarView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { bar(group.getChildAt(it)) } }

    @Test
    fun homeShowsTheFanScoreBarAndATapOnItsPictureOpensFanScore() {
        val main = AppStart.launch().get()
        // Waits on the drawable, not just the view, so the bar has its picture before it is
        // measured and tapped.
        assertTrue(awaitUntil { content(main)?.let(::bar)?.drawable != null })
        val bar = bar(content(main)!!)!!
        // Home scrolls down to the bar, as a fan would.
        bar.requestRectangleOnScreen(Rect(0, 0, bar.width, bar.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        AppStart.picture(main, "home-fanscore-bar")
        assertTrue(bar.isShown && bar.height > 0)
        // A finger on the middle of the bar's picture.
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatching through the decor view lets normal touch routing find the bar by
            // position. Down and up share one timestamp, so they form a quick tap.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                at[0] + bar.width / 2f, at[1] + bar.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(awaitUntil {
            // The fragment is matched by simple class name under the navigator's current-fragment
            // tag.
            main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)?.javaClass?.simpleName == "FanScoreFragment2"
        })
    }
}
