/*
 * Checks ResponsiveGridLayoutManager's column count: columnsAt lays out a RecyclerView with ten
 * plain items at the given width and 800 pixels high, then reads spanCount after that layout pass.
 */
package com.cysanix.football.ui.common.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResponsiveGridLayoutManagerTest {

    private fun columnsAt(width: Int, minItemWidth: Int): Int {
        val context = RuntimeEnvironment.getApplication()
        val manager = ResponsiveGridLayoutManager(context, minItemWidth)
        val list = RecyclerView(context)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 10
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 800)
        return manager.spanCount
    }

    @Test
    fun asManyColumnsAsItemsOfTheMinimumWidthFit() {
        // The expected counts are the width divided by the minimum item width, rounded down:
        // 1000/300 gives 3 and 1000/600 gives 1.
        assertEquals(3, columnsAt(1000, 300))
        assertEquals(1, columnsAt(1000, 600))
    }

    @Test
    fun neverFewerThanOneColumn() {
        // 200/300 rounds down to 0, which must still give one column.
        assertEquals(1, columnsAt(200, 300))
    }
}
