/*
 * Shows on-demand videos in a responsive grid whose adapter binds each card to this class as its
 * presenter. setupViews, bind and setListener must run before onCreate, which wires the grid,
 * pull-to-refresh, the filter button and the default category label. When the listener is a
 * VideosPresenter, refresh, filtering and taps go to it; otherwise a tap plays through playMedia.
 * Categories arrive through showCategories and feed the filter dialog.
 */
package com.cysanix.football.ui.videos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.databinding.FragmentVideoBinding
import com.cysanix.football.databinding.LayoutVideoBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ResponsiveGridLayoutManager
import com.cysanix.football.ui.videos.di.VideosPresenter
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.rxbus.RxBus
import com.google.android.material.snackbar.Snackbar
import uk.co.tribehive.fli.nottingham.R

/**
 * The on-demand videos list: a grid of video cards that refreshes on a pull, and a filter button
 * (where has_filter_for_video is set) that picks the category the presenter loads.
 */
open class VideosViewExtension(
        private val baseActivity: BaseActivity,
        private val rxBus: RxBus
) : LifecycleDelegate, VideosViewExtensionContract, VideoDelegate {

    private var binding: FragmentVideoBinding? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recycler: RecyclerView? = null
    private var filterButton: Button? = null
    private var listener: VideoItemListener? = null
    /**
     * Filter dialog index 0 is the default entry, so index i maps to categories[i - 1].
     */
    private var categories: List<Category> = emptyList()
    /**
     * Created with the class; onCreate attaches it and showVideos replaces its whole list.
     */
    private val adapter = VideosAdapter()

    fun setListener(listener: VideoItemListener) {
        this.listener = listener
    }

    fun setupViews(swipeRefresh: SwipeRefreshLayout, recycler: RecyclerView, filterButton: Button) {
        this.swipeRefresh = swipeRefresh
        this.recycler = recycler
        this.filterButton = filterButton
    }

    fun bind(binding: FragmentVideoBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Column count is derived from the news_min_width dimension as the minimum card width.
        recycler?.layoutManager = ResponsiveGridLayoutManager(baseActivity, baseActivity.resources.getDimension(R.dimen.news_min_width).toInt())
        recycler?.adapter = adapter
        // A pull reloads the presenter's current category, or an empty name when that is null;
        // without a VideosPresenter listener the pull requests nothing.
        swipeRefresh?.setOnRefreshListener { presenter()?.requestVideos(presenter()?.category ?: "") }
        filterButton?.visibility = if (baseActivity.resources.getBoolean(R.bool.has_filter_for_video)) android.view.View.VISIBLE else android.view.View.GONE
        filterButton?.setOnClickListener { showFilter() }
        showCategory(null)
    }

    /**
     * Null when no listener is set or when the listener is not a VideosPresenter.
     */
    private fun presenter(): VideosPresenter? = listener as? VideosPresenter

    private fun showFilter() {
        // Headings win over names; for example category A with heading "Goals" and category B with
        // no heading give the items default, Goals, B.
        val names = listOf(baseActivity.getString(R.string.videos_default_filter)) + categories.map { it.heading ?: it.name }
        AlertDialog.Builder(baseActivity)
                .setItems(names.toTypedArray()) { _, which ->
                    val category = if (which == 0) null else categories[which - 1]
                    showCategory(category)
                    // The default entry requests an empty category name.
                    presenter()?.requestVideos(category?.name ?: "")
                }
                .show()
    }

    private fun showCategory(category: Category?) {
        binding?.setCategory(category)
        // The label falls back from heading to name to the default filter string.
        filterButton?.text = baseActivity.getString(R.string.video_filter_title,
                category?.heading ?: category?.name ?: baseActivity.getString(R.string.videos_default_filter))
    }

    override fun showVideos(videos: List<Video>) {
        adapter.items = videos
        adapter.notifyDataSetChanged()
    }

    override fun showCategories(categories: List<Category>) {
        this.categories = categories
    }

    /**
     * The arguments are not read; every card is rebound.
     */
    override fun showLive(video: String?, audio: String?) {
        adapter.notifyDataSetChanged()
    }

    override fun showLoading(loading: Boolean) {
        swipeRefresh?.isRefreshing = loading
    }

    override fun showError() {
        binding?.root?.let { Snackbar.make(it, R.string.youtube_video_could_not_play, Snackbar.LENGTH_SHORT).show() }
    }

    override fun showSubscriptionRequired() {
        binding?.root?.let { Snackbar.make(it, R.string.video_subscription_required, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * The flag is not read; every card is rebound.
     */
    override fun setAudioPlaying(playing: Boolean) {
        adapter.notifyDataSetChanged()
    }

    override fun onVideoClicked(video: Video?) {
        // A null video is ignored.
        video ?: return
        val presenter = presenter()
        if (presenter != null) {
            presenter.onVideoClicked(video)
        } else {
            // Without a presenter, playMedia gets the url, or the id when url is null, as neither
            // audio nor live.
            listener?.playMedia(video.url ?: video.id, video.image, false, false)
        }
    }

    inner class VideosAdapter : RecyclerView.Adapter<VideoViewHolder>() {
        var items: List<Video> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VideoViewHolder(LayoutVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
            holder.binding.setVideo(items[position])
            // Each card gets this extension as its presenter, so its taps reach onVideoClicked.
            // Loading is reset on every bind because holders are reused.
            holder.binding.setPresenter(this@VideosViewExtension)
            holder.binding.setLoading(false)
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = items.size
    }

    class VideoViewHolder(val binding: LayoutVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
