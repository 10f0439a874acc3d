/*
 * Shows a YouTubeVideosCollection in a vertical RecyclerView. init casts the view's context to
 * FragmentActivity, so inflating this view with any other context throws. setData replaces the
 * collection's list and rebuilds the adapter, so the new list is requested again from the first
 * page.
 */
package com.cysanix.video.youtube.v2

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.video.ui.common.VideoRecyclerViewAdapter
import com.cysanix.video.ui.common.VideosView
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo

class YouTubeVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        VideosView(context, attrs, defStyle) {

    private lateinit var adapter : VideoRecyclerViewAdapter
    var collection : YouTubeVideosCollection

    init{
        collection = YouTubeVideosCollection(context as FragmentActivity)
        initialiseRecycler()
    }

    fun setData(videos: List<BelralinYouTubeVideo>){
        collection.videos = videos
        initialiseRecycler()
    }

    override fun initialiseRecycler() {
        // A new adapter is built on each call, so any state held by the old adapter is discarded.
        adapter = VideoRecyclerViewAdapter(context, collection, callback)

        findViewById<RecyclerView>(R.id.vid__recycler).apply {
            layoutManager = LinearLayoutManager(this@YouTubeVideosView.context)
            adapter = this@YouTubeVideosView.adapter
        }
    }

    /**
     * Unlike initialiseRecycler, this adapter is built without the callback.
     */
    override fun initializeAdapter() =
            VideoRecyclerViewAdapter(context, collection)
}
