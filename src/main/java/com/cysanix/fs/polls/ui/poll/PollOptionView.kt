/*
 * Inflates layout_poll_option into itself and binds a PollOptionViewState to it: the label, the
 * result text, the selected and enabled state, and a click that reports the option id through
 * Callback. setState adds the player image. Subclasses can call bindState alone to reuse
 * everything except the image.
 */
package com.cysanix.fs.polls.ui.poll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cysanix.fs.polls.ui.R
import com.cysanix.network.core.ICNetwork

/**
 * A poll option: its label and picture, and its share of the votes once results show. A compact
 * option leaves the picture out.
 */
open class PollOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val isCompact: Boolean = false
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onOptionClicked(optionId: String)
        fun onThumbnailClicked(videoId: String)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_poll_option, this, true)
    }

    open fun setState(state: PollOptionViewState, callback: Callback) {
        bindState(state, callback)
        val image = findViewById<ImageView>(R.id.player_image)
        // The image is hidden when the view is compact or there is no URL, and a load starts only
        // when the image is visible.
        image.visibility = if (isCompact || state.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (image.visibility == View.VISIBLE) ICNetwork.getImageLoader().load(state.imageUrl).into(image)
    }

    protected fun bindState(state: PollOptionViewState, callback: Callback) {
        findViewById<TextView>(R.id.poll_option_label).text = state.label
        findViewById<TextView>(R.id.poll_option_result).apply {
            // The text is set even while hidden; a null percentage is formatted as 0.
            visibility = if (state.percentage == null) View.GONE else View.VISIBLE
            text = context.getString(R.string.fanscore_polls_ui__percentage, state.percentage ?: 0)
        }
        isSelected = state.isSelected
        isEnabled = state.isEnabled
        // A disabled option gets no listener, so tapping it reports nothing.
        setOnClickListener(if (state.isEnabled) OnClickListener { callback.onOptionClicked(state.optionId) } else null)
    }
}
