/*
 * Shows one group of a standings response in a RecyclerView with pull to refresh. setViews must
 * run before onCreate, which attaches the adapter and the refresh listener; setGroup picks which
 * group later results show. The presenter answers each request with onComplete or onError.
 * onComplete swaps the teams array, which the inner adapter reads for both its count and its rows.
 * Each row binding receives the delegate as its presenter.
 */
package com.cysanix.football.ui.standings.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.BaseContext
import com.cysanix.football.data.standings.model.StandingsData
import com.cysanix.football.data.standings.model.StandingsTeam
import com.cysanix.football.databinding.LayoutStandingsRowBinding
import com.cysanix.football.ui.common.view.ViewExtension
import uk.co.tribehive.fli.nottingham.R

/**
 * One competition's table: the teams of its group, a pull to refresh, a row to the club page.
 */
class StandingsTableViewExtension(private val baseContext: BaseContext) :
    ViewExtension, StandingsViewExtensionContract {

    private lateinit var standings: RecyclerView
    private lateinit var refresh: SwipeRefreshLayout
    private var delegate: StandingsViewExtensionDelegate? = null
    /**
     * Index into the response's groups. It stays 0 until setGroup runs, so the first group is
     * shown by default.
     */
    private var group: Int = 0
    private var teams: Array<StandingsTeam> = emptyArray()
    private val adapter = StandingsAdapter()

    fun setViews(standings: RecyclerView, refresh: SwipeRefreshLayout) {
        this.standings = standings
        this.refresh = refresh
    }

    fun setDelegate(delegate: StandingsViewExtensionDelegate) {
        this.delegate = delegate
    }

    fun setGroup(group: Int) {
        this.group = group
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        standings.layoutManager = LinearLayoutManager(baseContext)
        standings.adapter = adapter
        refresh.setOnRefreshListener { delegate?.requestStandings() }
    }

    override fun onComplete(standings: StandingsData) {
        refresh.isRefreshing = false
        // A group index past the end gives an empty table rather than an exception: with two
        // groups, group 2 shows no rows.
        teams = standings.groups.getOrNull(group)?.teams ?: emptyArray()
        adapter.notifyDataSetChanged()
    }

    override fun onError() {
        // The last table stays on screen; only the spinner stops.
        refresh.isRefreshing = false
    }

    private inner class StandingsAdapter : RecyclerView.Adapter<StandingsViewHolder>() {
        override fun getItemCount() = teams.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StandingsViewHolder(LayoutStandingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: StandingsViewHolder, position: Int) {
            val team = teams[position]
            holder.binding.setTeam(team)
            // The delegate may still be null here if setDelegate was not called, and then the
            // binding has no presenter.
            holder.binding.setPresenter(delegate)
            // The row binding takes its colours here: row background, divider and text.
            holder.binding.setPosition(ContextCompat.getColor(baseContext, R.color.white))
            holder.binding.setGoalDifference(ContextCompat.getColor(baseContext, R.color.material_grey_400))
            holder.binding.setPoints(ContextCompat.getColor(baseContext, R.color.black))
            holder.binding.executePendingBindings()
        }
    }
}
