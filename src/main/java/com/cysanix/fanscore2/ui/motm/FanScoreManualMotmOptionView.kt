package com.cysanix.fanscore2.ui.motm

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.data.polls.Poll
import com.cysanix.fanscore2.data.polls.PollOption

/**
 * One player of a Man of the Match poll: the name, and once the fan has voted or the poll has
 * closed, the share of the votes; the fan's own choice is marked.
 */
class FanScoreManualMotmOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val result = TextView(context)
    private val textColors = label.textColors

    init {
        orientation = HORIZONTAL
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(result, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPollOption(option: PollOption, answerId: String?, poll: Poll) {
        label.text = option.label
        val showResult = answerId != null || !poll.active
        result.text = if (showResult && poll.votes > 0) "${option.votes * 100 / poll.votes}%" else ""
        isSelected = option.id == answerId
        setBackgroundColor(
            if (isSelected) ContextCompat.getColor(context, R.color.fanscore_primary_color) else 0
        )
        // The chosen row's texts read in the primary button's text colour on its fill.
        val colors = if (isSelected) ColorStateList.valueOf(
            ContextCompat.getColor(context, R.color.fanscore_primary_button_text_color)) else textColors
        label.setTextColor(colors)
        result.setTextColor(colors)
    }
}
