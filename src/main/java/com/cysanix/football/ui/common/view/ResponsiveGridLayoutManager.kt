package com.cysanix.football.ui.common.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid with as many columns as items of at least minItemWidth pixels fit across the list, and
 * never fewer than one.
 */
class ResponsiveGridLayoutManager(context: Context, private val minItemWidth: Int) :
    GridLayoutManager(context, 1) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val available = width - paddingLeft - paddingRight
        if (available > 0 && minItemWidth > 0) {
            spanCount = maxOf(1, available / minItemWidth)
        }
        super.onLayoutChildren(recycler, state)
    }
}
