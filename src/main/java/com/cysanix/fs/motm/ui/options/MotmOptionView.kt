/*
 * Inflates its row layout into itself and fills it from a MotmOptionViewState. A pre-vote state
 * hides the percentage and reports taps. Both result states show the percentage and mark the
 * highlight through the selected state.
 */
package com.cysanix.fs.motm.ui.options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cysanix.fs.motm.ui.R

/**
 * A row of the Man of the Match list: the player's name, and his share of the votes once results
 * show. Only a pre-vote row takes a tap.
 */
class MotmOptionView(context: Context) : FrameLayout(context) {

    interface OnOptionClickListener {
        fun onOptionClicked(optionId: Int)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_motm_option, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * MotmOptionViewState is not sealed, so any other subclass passes through the when with only
     * the name updated.
     */
    fun bind(state: MotmOptionViewState, listener: OnOptionClickListener) {
        findViewById<TextView>(R.id.motm_option_name).text = state.name
        val result = findViewById<TextView>(R.id.motm_option_result)
        when (state) {
            is MotmOptionPreVoteViewState -> {
                result.visibility = View.GONE
                // setOnClickListener also makes the row clickable again after a result bind.
                setOnClickListener { listener.onOptionClicked(state.optionId) }
            }
            is MotmOptionLiveResultViewState -> showResult(result, state.percentage, state.isUserVote)
            is MotmOptionResultViewState -> showResult(result, state.percentage, state.isWinner)
        }
    }

    private fun showResult(result: TextView, percentage: Int, highlighted: Boolean) {
        // Clearing the listener does not reset clickability, so isClickable is turned off as well.
        setOnClickListener(null)
        isClickable = false
        result.visibility = View.VISIBLE
        result.text = context.getString(R.string.fanscore_motm_ui__percentage, percentage)
        isSelected = highlighted
    }
}
