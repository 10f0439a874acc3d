package com.cysanix.video.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cysanix.video.core.Callback
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.ui.R

/**
 * A list of a VideoCollection's videos in the vid__recycler RecyclerView; subclasses give the
 * collection and set up the recycler.
 */
abstract class VideosView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Told of each page the list loads, or of its failure.
     */
    var callback: Callback<VideoCollectionResult>? = null

    init {
        inflate(context, R.layout.vid__videos_view, this)
    }

    abstract fun initialiseRecycler()

    abstract fun initializeAdapter(): VideoRecyclerViewAdapter
}
