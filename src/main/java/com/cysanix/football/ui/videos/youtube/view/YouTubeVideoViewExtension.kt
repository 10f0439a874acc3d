/*
 * Drives the video list UI. On create it sets up pull-to-refresh and a responsive grid, then asks
 * the events delegate for videos. Results come back through onVideosComplete or
 * onVideosCompleteWithError, which stop the refresh spinner and redraw the list. An adapter data
 * observer, added on resume, toggles the empty header whenever the list changes. On resume it also
 * posts a toolbar update on the bus when this screen's fragment is the current one.
 */
package com.cysanix.football.ui.videos.youtube.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.databinding.FragmentYoutubeBinding
import com.cysanix.football.databinding.LayoutVideoBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.common.view.ResponsiveGridLayoutManager
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

/**
 * Handles the view for the YouTubeVideoScreen
 */

class YouTubeVideoViewExtension @Inject constructor(private val fragmentManager: FragmentManager,
                                private val baseActivity: BaseActivity,
                                private val rxBus: RxBus) : EventsDelegatingViewExtension<YouTubeVideoViewExtensionDelegate>, YouTubeVideoViewExtensionContract {

    /**
     * The fragment sets this. While it is null, requestVideos does nothing and rows are bound with
     * a null presenter.
     */
    override var eventsDelegate: YouTubeVideoViewExtensionDelegate? = null
    lateinit var binding: FragmentYoutubeBinding

    private var adapter: YouTubeAdapter? = null
    /**
     * Keeps onResume from adding another observer each time the screen resumes.
     */
    private var observerRegistered = false

    /**
     * Uses binding, so binding has to be assigned before this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        binding.swipeRefresh.setOnRefreshListener {
            requestVideos()
        }

        adapter = YouTubeAdapter()

        // The minimum item width, truncated to whole pixels and handed to the grid layout manager.
        val minNewsItemWidth = baseActivity.resources.getDimension(R.dimen.news_min_width).toInt()
        binding.recycler.layoutManager = ResponsiveGridLayoutManager(baseActivity as Context, minNewsItemWidth)
        binding.recycler.adapter = adapter

        requestVideos()
    }

    override fun onVideosCompleteWithError() {
        binding.swipeRefresh.isRefreshing = false
        // Leaves the previous items in place. The change notification still reaches the observer,
        // so the empty header is refreshed.
        adapter?.notifyDataSetChanged()
    }

    override fun onVideosComplete(videos: List<Video>?) {
        // A null list makes getItemCount return 0, which the observer turns into the empty header.
        adapter?.setItems(videos)
        binding.swipeRefresh.isRefreshing = false
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        // Runs only when the fragment tagged as current is this screen, so another screen's
        // toolbar is not overwritten.
        if (fragmentManager.findFragmentByTag("CURRENT_FRAGMENT_TAG") is YouTubeVideoFragment) {
            val title = baseActivity.getString(R.string.youtube_screen_title)
            rxBus.post(ToolbarUpdate(false, title, R.drawable.toolbar_videos_background, R.color.material_light_white))
        }

        if (!observerRegistered) adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // True only when an adapter exists and has zero items. With no adapter it reports
                // not empty.
                setEmpty(adapter?.let { adapter?.itemCount == 0 } ?: false)
            }
        })
        // Stays false while no adapter exists yet, so the next onResume tries again.
        observerRegistered = adapter != null
    }

    override fun onVideoError() {
        Snackbar.make(binding.root, R.string.youtube_video_could_not_play, Snackbar.LENGTH_SHORT).show()
    }

    // -----------------------------------------------------------------------------------------------------------------------------------//
    //
    // Helper Methods
    //
    // -----------------------------------------------------------------------------------------------------------------------------------//

    fun setEmpty(empty: Boolean) {
        // A non-empty list passes null rather than false to the binding variable.
        binding.setShowHeader(if (empty) true else null)
    }

    private fun requestVideos() {
        eventsDelegate?.requestVideos()
    }

    // -----------------------------------------------------------------------------------------------------------------------------------//
    //
    // Inner Class YouTubeAdapter
    //
    // -----------------------------------------------------------------------------------------------------------------------------------//

    inner class YouTubeAdapter : RecyclerView.Adapter<YouTubeVideoViewExtension.YouTubeVideoViewHolder>() {

        private var items: List<Video>? = emptyList()

        override fun onBindViewHolder(holder: YouTubeVideoViewHolder, position: Int) {
            holder.binding.video = items?.get(position)
            holder.binding.presenter = eventsDelegate
            // Every bind marks the row as loading again.
            holder.binding.loading = true
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YouTubeVideoViewHolder {
            val binding = LayoutVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return YouTubeVideoViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        fun setItems(items: List<Video>?) {
            this.items = items
        }
    }

    class YouTubeVideoViewHolder(val binding: LayoutVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Flushes pending bindings once at creation, before onBindViewHolder sets any video.
            binding.executePendingBindings()
        }
    }

}
