/*
 * A poll option view that, at init, hides the player image and shows a video thumbnail instead.
 */
package com.cysanix.fs.polls.ui.poll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.cysanix.fs.polls.ui.R

class VideoPollOptionView : PollOptionView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        isCompact: Boolean = false
    ) : super(context, attrs, defStyleAttr, isCompact)

    init {
        findViewById<ImageView>(R.id.player_image).visibility = View.GONE
        findViewById<VideoThumbnailView>(R.id.thumbnail).visibility = View.VISIBLE
    }

    /**
     * Binds the shared option state first, then loads the thumbnail with callback's
     * onThumbnailClicked as its click handler.
     */
    override fun setState(state: PollOptionViewState, callback: PollOptionView.Callback) {
        bindState(state, callback)

        // state.videoId must be non-null here; the !! throws NullPointerException otherwise.
        findViewById<VideoThumbnailView>(R.id.thumbnail)
            .load(state.videoId!!, callback::onThumbnailClicked)
    }
}
