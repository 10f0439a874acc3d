/*
 * Drives the Garlavo on-demand RecyclerView and its paging. onCreate wires up the recycler and
 * pull-to-refresh, then asks the delegate for the first page. Binding the last row asks for the
 * next page, starting at the current size. The presenter answers through showVideos or showError,
 * and both stop the refresh spinner. The loading flag gates paging: it is set when a request goes
 * out, cleared by an error or a full page, and left set after a short page, so paging stops.
 */
package com.cysanix.football.ui.videos.garlavo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.databinding.FragmentVideoBinding
import com.cysanix.football.databinding.GarlavoVideoBindingImpl
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.rxbus.RxBus
import com.google.android.material.snackbar.Snackbar
import uk.co.tribehive.fli.nottingham.R

/**
 * The Garlavo on-demand videos list: pages of video cards, the next page asked for at the end of
 * the list, all of it again on a pull.
 */
class GarlavoVideoViewExtension(
        private val baseActivity: BaseActivity,
        private val rxBus: RxBus
) : MainLifecycleDelegate {

    /**
     * setBinding and setEventsDelegate must both run before onCreate: with no binding, onCreate
     * does nothing, and with no delegate, no page is requested.
     */
    private var binding: FragmentVideoBinding? = null
    private var delegate: GarlavoVideoViewExtensionDelegate? = null
    private val videos = mutableListOf<GarlavoVideo>()
    private var loading = false
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<GarlavoVideoBindingImpl>(LayoutInflater.from(parent.context),
                    R.layout.layout_garlavo_video, parent, false)
            // The row binding is kept in itemView.tag, so onBindViewHolder can reuse it without
            // looking views up again.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = holder.itemView.tag as GarlavoVideoBindingImpl
            binding.setVideo(videos[position])
            binding.setDelegate(delegate)
            binding.executePendingBindings()
            // Reaching the last row asks for the page after it; with 25 videos shown, the request
            // is start 25, count 25. The flag blocks a second request while one is out, or once
            // the last page has arrived.
            if (position == videos.size - 1 && !loading) {
                loading = true
                delegate?.requestVideos(videos.size, PAGE_SIZE)
            }
        }

        override fun getItemCount() = videos.size
    }

    fun setBinding(binding: FragmentVideoBinding) {
        this.binding = binding
    }

    fun setEventsDelegate(delegate: GarlavoVideoViewExtensionDelegate) {
        this.delegate = delegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.videoFilterButton.visibility = View.GONE
        binding.recycler.layoutManager = LinearLayoutManager(baseActivity)
        binding.recycler.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // The first page is requested as soon as the list is set up.
        refresh()
    }

    private fun refresh() {
        // Set before asking, so binding the last row can't fire an extra page request while page
        // one loads.
        loading = true
        binding?.swipeRefresh?.isRefreshing = true
        delegate?.requestVideos(0, PAGE_SIZE)
    }

    /** A page of videos: the first replaces the list, later ones are appended. */
    fun showVideos(page: List<GarlavoVideo>, append: Boolean) {
        // append is false for a request made at start 0, which covers both the first load and a
        // pull refresh.
        if (!append) {
            videos.clear()
        }
        videos.addAll(page)
        // A short page is the last: no more are asked for.
        loading = page.size < PAGE_SIZE
        binding?.swipeRefresh?.isRefreshing = false
        // The whole list is redrawn, because a replacement may shrink it.
        adapter.notifyDataSetChanged()
    }

    fun showError() {
        // Clearing loading lets the next bind of the last row retry the page that failed.
        loading = false
        binding?.swipeRefresh?.isRefreshing = false
        binding?.root?.let { Snackbar.make(it, R.string.garlavo_video_could_not_load, Snackbar.LENGTH_LONG).show() }
    }

    companion object {
        /**
         * Count used for every request; a page smaller than this ends the paging.
         */
        const val PAGE_SIZE = 25
    }
}
