/*
 * Backs a RecyclerView with either the live results or a single empty row, and emptySubtitle
 * decides which. When it is non-null the list has one empty row, and when it is null there is one
 * row per result. The presenter calls showLiveScores or showEmpty, and each stops the refresh
 * spinner and redraws the whole list. bind must run before either of them, because both touch the
 * lateinit swipeRefresh. Pull-to-refresh calls the listener's retry with the last stored kickoff.
 */
package com.cysanix.football.ui.livescores.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.BaseContext
import com.cysanix.football.data.results.model.Result
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.LayoutLivescoresEmptyListBinding
import com.cysanix.football.databinding.LiveScoreBinding
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The matches being played now, those of teamIds (the club's teams) first; or, when none is,
 * the empty view with the next fixture and a retry.
 */
class LiveScoresViewExtension(
    private val teamIds: Array<Int>,
    private val baseContext: BaseContext,
    private val rxBus: RxBus
) : ViewExtension, LiveScoresViewExtensionContract {

    /**
     * May be null, in which case rows bind a null handler and pull-to-refresh does nothing.
     */
    var listener: LiveScoreListener? = null

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private var results: List<Result> = emptyList()
    /**
     * Null while results are shown. Any string, even an empty one, means the empty row is
     * displayed.
     */
    private var emptySubtitle: String? = null
    private var emptyTimestamp: Long = 0L
    private val adapter = LiveScoresAdapter()

    fun bind(recycler: RecyclerView, swipeRefresh: SwipeRefreshLayout) {
        this.swipeRefresh = swipeRefresh
        recycler.layoutManager = LinearLayoutManager(baseContext)
        recycler.adapter = adapter
        swipeRefresh.setOnRefreshListener { listener?.onRetryClicked(emptyTimestamp) }
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(title = baseContext.getString(R.string.nav_livescores_title)))
    }

    override fun showLiveScores(results: Array<Result>) {
        swipeRefresh.isRefreshing = false
        val ids = teamIds.map { it.toString() }
        // sortedBy is stable, so the club's matches move to the top in their original order and
        // the rest follow in theirs. For example, teamIds [5] moves a result with awayId "5"
        // first. The ids are turned into strings to match the result's id fields.
        this.results = results.sortedBy { if (it.homeId in ids || it.awayId in ids) 0 else 1 }
        // Clearing the subtitle switches the adapter back to result rows.
        emptySubtitle = null
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty(subtitle: String, timestamp: Long) {
        swipeRefresh.isRefreshing = false
        results = emptyList()
        emptySubtitle = subtitle
        // Kept so that a later pull-to-refresh hands this kickoff back.
        emptyTimestamp = timestamp
        adapter.notifyDataSetChanged()
    }

    private inner class LiveScoresAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The empty view is exactly one row, even when the subtitle is empty.
         */
        override fun getItemCount() = if (emptySubtitle != null) 1 else results.size

        override fun getItemViewType(position: Int) = if (emptySubtitle != null) TYPE_EMPTY else TYPE_SCORE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_EMPTY) {
                LivescoresEmptyViewHolder(LayoutLivescoresEmptyListBinding.inflate(inflater, parent, false))
            } else {
                ScoreHolder(LiveScoreBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is LivescoresEmptyViewHolder) {
                holder.binding.setPresenter(listener)
                holder.binding.setSubtitle(emptySubtitle)
                holder.binding.setTimestamp(emptyTimestamp)
                holder.binding.executePendingBindings()
            } else if (holder is ScoreHolder) {
                val result = results[position]
                holder.binding.setViewModel(listener)
                holder.binding.setResult(result)
                // The flags come from exact string matches: status "live" and period "FullTime".
                holder.binding.setLive(result.status == STATUS_LIVE)
                holder.binding.setFinished(result.period == PERIOD_FULL_TIME)
                holder.binding.executePendingBindings()
            }
        }
    }

    private class ScoreHolder(val binding: LiveScoreBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_SCORE = 1
        private const val STATUS_LIVE = "live"
        private const val PERIOD_FULL_TIME = "FullTime"
    }
}
