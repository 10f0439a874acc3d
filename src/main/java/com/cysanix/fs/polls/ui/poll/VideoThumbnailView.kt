/*
 * Shows a video's thumbnail, whose URL is built by putting the video id into a format string from
 * resources, with a placeholder until the image arrives. A tap passes the id to the given
 * callback.
 */
package com.cysanix.fs.polls.ui.poll

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cysanix.fs.polls.ui.R
import com.cysanix.network.core.ICNetwork

/**
 * A video option's still; a tap hands the video id on to be played.
 */
class VideoThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun load(videoId: String, onClick: (String) -> Unit) {
        ICNetwork.getImageLoader()
            .load(context.getString(R.string.fanscore_polls_ui__video_thumbnail_url, videoId))
            .placeholder(R.drawable.fanscore_polls_ui__video_placeholder)
            .into(this)
        // Each call replaces the earlier listener.
        setOnClickListener { onClick(videoId) }
    }
}
