/*
 * Shows the squad in a RecyclerView and reloads it on a pull. bindViews must run before onCreate,
 * because onCreate reads the lateinit views. A pull calls the delegate's requestSquad. The
 * presenter answers through onComplete after both success and error, and onComplete is the only
 * place the spinner stops.
 */
package com.cysanix.football.ui.squad.view

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The squad as a grid or a list (squad_grid_view), by position where the provider gives them;
 * a pull reloads it.
 */
class SquadViewExtension(
    private val baseActivity: BaseActivity,
    private val adapter: SquadAdapter,
    private val rxBus: RxBus
) : ViewExtension, SquadViewExtensionContract {

    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recycler: RecyclerView
    private var cellViewModel: SquadViewExtensionDelegate? = null

    fun bindViews(swipeRefresh: SwipeRefreshLayout, recycler: RecyclerView) {
        this.swipeRefresh = swipeRefresh
        this.recycler = recycler
    }

    fun setCellViewModel(cellViewModel: SquadViewExtensionDelegate) {
        this.cellViewModel = cellViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // In grid mode the same manager is also handed to the adapter; in list mode the adapter
        // gets none. For example, with squad_columns at 3, a squad of 22 players fills eight rows.
        if (baseActivity.resources.getBoolean(R.bool.squad_grid_view)) {
            val layoutManager = GridLayoutManager(baseActivity, baseActivity.resources.getInteger(R.integer.squad_columns))
            adapter.setLayoutManager(layoutManager)
            recycler.layoutManager = layoutManager
        } else {
            recycler.layoutManager = LinearLayoutManager(baseActivity)
        }
        recycler.adapter = adapter
        // While no delegate is set, a pull starts the spinner but nothing ever calls onComplete,
        // so the spinner keeps spinning.
        swipeRefresh.setOnRefreshListener { cellViewModel?.requestSquad() }
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, baseActivity.getString(R.string.squad_title)))
    }

    override fun onComplete(players: List<Player>) {
        swipeRefresh.isRefreshing = false
        adapter.players = players
        // The whole list is redrawn because the new list replaces the old one outright.
        adapter.notifyDataSetChanged()
    }
}
