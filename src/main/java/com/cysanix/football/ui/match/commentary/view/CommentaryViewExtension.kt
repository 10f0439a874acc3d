/*
 * Shows the commentary entries in a list and stops the pull-to-refresh spinner on each result or
 * failure. bind must run before any result arrives, because onComplete and onError touch the
 * refresh layout. The adapter reads the entries field directly, so each new list replaces the old
 * one and the whole list is redrawn.
 */
package com.cysanix.football.ui.match.commentary.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.data.match.commentary.model.CommentaryEntry
import com.cysanix.football.databinding.CommentaryRowBinding
import com.cysanix.football.ui.common.view.ViewExtension

/**
 * The commentary as the feed gives it (newest line first), each with its event's icon; a pull
 * reloads it.
 */
class CommentaryViewExtension : ViewExtension, CommentaryViewExtensionContract {

    /**
     * Asked for a reload on each pull, and given to each row as its icon resolver; while it is
     * null, a pull loads nothing.
     */
    var delegate: CommentaryViewExtensionDelegate? = null

    private lateinit var refresh: SwipeRefreshLayout
    private var entries: List<CommentaryEntry> = emptyList()
    private val adapter = CommentaryAdapter()

    /**
     * The spinner a pull starts stays on until onComplete or onError turns it off.
     */
    fun bind(recycler: RecyclerView, refresh: SwipeRefreshLayout) {
        this.refresh = refresh
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
        refresh.setOnRefreshListener { delegate?.requestCommentary() }
    }

    override fun onComplete(entries: List<CommentaryEntry>) {
        refresh.isRefreshing = false
        this.entries = entries
        // No per-item diff is done: every row is rebound against the new list.
        adapter.notifyDataSetChanged()
    }

    override fun onError() {
        refresh.isRefreshing = false
    }

    private inner class CommentaryAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun getItemCount() = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(CommentaryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val entry = entries[position]
            holder.binding.setEntry(entry)
            holder.binding.setIconResolver(delegate)
            holder.binding.executePendingBindings()
        }
    }

    private class RowHolder(val binding: CommentaryRowBinding) : RecyclerView.ViewHolder(binding.root)
}
