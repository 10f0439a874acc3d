/*
 * Inflates layout_fortress_reward and wraps it in FortressRewardBinding to show how set values
 * reach the views. executePendingBindings writes them at once. A bare setter waits until the root
 * is attached and the main looper runs. A second execute with nothing changed rewrites nothing.
 * Views found by id and views found by binding tag are checked against the inflated tree.
 */
package com.cysanix.football.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.tribehive.fli.nottingham.R

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    /**
     * Wrapping the application in AppTheme lets the layout's theme attributes resolve during
     * inflation.
     */
    private val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Each call inflates a fresh root with no parent, so no test shares views or pending state
     * with another.
     */
    private fun fortressReward() =
            FortressRewardBinding(null, inflater.inflate(R.layout.layout_fortress_reward, null, false))

    @Test
    fun boundValuesShowInTheirViewsAfterExecutePendingBindings() {
        val binding = fortressReward()
        // The root's first child holds the three text views; the checks below index into it by
        // position.
        val texts = (binding.root as android.view.ViewGroup).getChildAt(0) as LinearLayout

        binding.setTitle("Match ticket")
        binding.setSubtitle("Any home game")
        binding.setValue("500 points")
        binding.executePendingBindings()

        // The title slot is the view tagged binding_3, value binding_1, subtitle binding_2.
        assertSame(texts.getChildAt(2), binding.titleText)
        assertEquals("Match ticket", binding.titleText.text.toString())
        assertEquals("500 points", (texts.getChildAt(0) as TextView).text.toString())
        assertEquals("Any home game", (texts.getChildAt(1) as TextView).text.toString())
        assertFalse(binding.hasPendingBindings())
        // Views found by id in sViewsWithIds.
        assertSame(binding.root.findViewById<ImageView>(R.id.fortress_reward_icon), binding.rewardIcon)
        assertSame(binding.root.findViewById<LinearLayout>(R.id.rewards_text_group), binding.container)
    }

    @Test
    fun requestedRebindWaitsForTheRootToBeAttached() {
        val binding = fortressReward()
        // Flushes the initial bindings first, so the title set next is the only pending change.
        binding.executePendingBindings()
        binding.setTitle("Season ticket")

        // While the root is detached, idling the looper does not apply the change: the text stays
        // empty and the binding stays pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", binding.titleText.text.toString())
        assertTrue(binding.hasPendingBindings())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Attaching the root as activity content lets the next idle run the pending rebind.
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Season ticket", binding.titleText.text.toString())
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun executePendingBindingsWithNothingChangedLeavesTheViewsAlone() {
        val binding = fortressReward()
        binding.setTitle("Match ticket")
        binding.executePendingBindings()

        // Text is set straight on the view. The second execute finds no dirty field, so it does
        // not write "Match ticket" back over it.
        binding.titleText.text = "Edited"
        binding.executePendingBindings()

        assertEquals("Edited", binding.titleText.text.toString())
    }
}
