/*
 * Flattens a list of sections into one RecyclerView adapter, putting a header row before each
 * non-empty section when there is more than one section. getItemCount rebuilds a map from each
 * header's adapter position to its section index. Every other method (view type, binding, grid
 * span lookup) reads that map to tell headers from items and to turn an adapter position into a
 * section and a position within it. Subclasses supply section sizes and the two bind callbacks.
 */
package com.cysanix.football.ui.common.view

import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class SectionedRecyclerViewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps a header's adapter position to its section index. It is cleared and refilled on each
     * getItemCount call, so lookups see the layout from the last count.
     */
    private val headerLocationMap = ArrayMap<Int, Int>()
    private var layoutManager: GridLayoutManager? = null
    private var showHeadersForEmptySections: Boolean = false

    abstract val sectionCount: Int

    /**
     * Headers take the full span count. Items take getRowSpan, which returns 1, so each item fills
     * one cell.
     */
    fun setLayoutManager(lm: GridLayoutManager?) {
        this.layoutManager = lm
        this.layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (isHeader(position)) {
                    return layoutManager!!.spanCount
                }
                val sectionInfo = getSectionIndexAndRelativePosition(position)
                // Subtracting section+1 gives the position among all items, assuming each earlier
                // section had a header. For sections of sizes 2 and 3, position 5 becomes 3.
                val relativePosition = position - (sectionInfo[0] + 1)
                return getRowSpan(layoutManager!!.spanCount, sectionInfo[0], sectionInfo[1], relativePosition)
            }
        }
    }

    protected fun getRowSpan(fullSpanSize: Int, section: Int, relativePosition: Int, absolutePosition: Int): Int {
        return 1
    }

    fun isHeader(position: Int): Boolean {
        return headerLocationMap.get(position) != null
    }

    /**
     * The scan relies on keys arriving in ascending order. ArrayMap keeps entries sorted by hash,
     * and an Integer's hash is its own value.
     */
    private fun getSectionIndexAndRelativePosition(itemPosition: Int): IntArray {
        // Search the map for the nearest earlier header position in the list
        synchronized(headerLocationMap) {
            var currentHeaderPosition = -1
            for (position in headerLocationMap.keys) {
                if (itemPosition > position) {
                    currentHeaderPosition = position
                } else {
                    break
                }
            }
            // No earlier header means there is a single section without headers, so the position
            // is used as is. With headers at 0 and 3, position 5 gives section 1, relative
            // position 5-3-1=1.
            return if (currentHeaderPosition == -1) {
                intArrayOf(0, itemPosition)
            } else {
                intArrayOf(headerLocationMap.get(currentHeaderPosition)!!,
                        itemPosition - currentHeaderPosition - 1)
            }
        }
    }

    /**
     * Sections of sizes 2 and 3 put headers at 0 and 3 and give a count of 7.
     */
    override fun getItemCount(): Int {
        headerLocationMap.clear()
        val numSections = sectionCount - 1
        var count = 0
        var sectionIndex = 0
        while (sectionIndex <= numSections) {
            var itemCount = getItemCount(sectionIndex)
            // showHeadersForEmptySections stays false here, so an empty section gets neither a
            // header nor rows.
            if (showHeadersForEmptySections || itemCount > 0) {

                if (sectionCount > 1) {
                    headerLocationMap.put(count, sectionIndex)
                    count++
                }

                // Add the number of items in this section to the total count
                count += itemCount
            }
            sectionIndex++
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        if (isHeader(position)) {
            return getHeaderViewType(headerLocationMap.get(position)!!)
        }
        val sectionInfo = getSectionIndexAndRelativePosition(position)
        return getItemViewType(sectionInfo[0],
                sectionInfo[1],
                position - (sectionInfo[0] + 1))
    }

    fun getHeaderViewType(section: Int): Int {
        return VIEW_TYPE_HEADER
    }

    fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int {
        return VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var staggeredGridLayoutManagerLayoutParams: StaggeredGridLayoutManager.LayoutParams? = null

        // Grid params are replaced with new staggered params that match the parent's width and
        // wrap the content's height. Staggered params are reused as they are.
        if (holder.itemView.layoutParams is GridLayoutManager.LayoutParams) {
            staggeredGridLayoutManagerLayoutParams =
                    StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            staggeredGridLayoutManagerLayoutParams =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        }

        if (isHeader(position)) {
            // Headers span every column in a staggered grid. Items span only their own column.
            staggeredGridLayoutManagerLayoutParams?.isFullSpan = true
            onBindHeaderViewHolder(holder as VH, headerLocationMap.get(position)!!)
        } else {
            staggeredGridLayoutManagerLayoutParams?.isFullSpan = false
            val sectionInfo = getSectionIndexAndRelativePosition(position)
            val relativePosition = position - (sectionInfo[0] + 1)
            onBindViewHolder(holder as VH, sectionInfo[0],
                    sectionInfo[1], relativePosition)
        }

        // The params are written back only when one of the two layout param types matched.
        if (staggeredGridLayoutManagerLayoutParams != null) {
            (holder.itemView.layoutParams) = staggeredGridLayoutManagerLayoutParams
        }
    }

    /**
     * The base adapter's payload method forwards to the two-argument onBindViewHolder, so payloads
     * are ignored and the full bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder as VH, position, payloads)
    }

    abstract fun getItemCount(section: Int): Int

    abstract fun onBindViewHolder(holder: VH, section: Int, relativePosition: Int, absolutePosition: Int)

    abstract fun onBindHeaderViewHolder(holder: VH, section: Int)

    /**
     * Headers and items get separate view types so RecyclerView recycles each kind only into its
     * own holders.
     */
    companion object {
        val VIEW_TYPE_ITEM = 1
        val VIEW_TYPE_HEADER = 2
    }
}
