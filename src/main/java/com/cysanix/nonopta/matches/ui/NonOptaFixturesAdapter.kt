/*
 * Shows match fixtures as rows in a RecyclerView, each row built from a layout resource passed to
 * the constructor. The row is inflated through the view holder's create factory. On bind, the
 * item's crests, team names, score, time, venue, competition, date and status are written into
 * views found by fixed ids, so any layout passed in needs all of them. Submitted lists are diffed
 * with diffCallback.
 */
package com.cysanix.nonopta.matches.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.network.core.ICNetwork
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchItem

/**
 * Every row uses the same layoutId, because viewType is ignored when holders are created.
 */
class NonOptaFixturesAdapter(@LayoutRes val layoutId: Int) : ListAdapter<NonOptaMatchItem, NonOptaFixturesAdapter.NonOptaFixturesViewHolder>(
    diffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NonOptaFixturesViewHolder =
        NonOptaFixturesViewHolder.create(parent, layoutId)

    override fun onBindViewHolder(holder: NonOptaFixturesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class NonOptaFixturesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Each bind rewrites every view, since recycled holders would otherwise keep the previous
         * row's values, and views are looked up again on each call.
         */
        fun bind(item: NonOptaMatchItem) {
            with(item) {
                ICNetwork.getImageLoader().load(homeTeamCrest)
                    .into(itemView.findViewById<ImageView>(R.id.non_opta_home_crest_iv))

                itemView.findViewById<TextView>(R.id.non_opta_home_team_tv).text = homeTeamName

                ICNetwork.getImageLoader().load(awayTeamCrest)
                    .into(itemView.findViewById<ImageView>(R.id.non_opta_away_crest_iv))

                itemView.findViewById<TextView>(R.id.non_opta_away_team_tv).text = awayTeamName

                // GONE hides the score block and also frees its space, yet both score texts below
                // are still set.
                itemView.findViewById<ConstraintLayout>(R.id.non_opta_score_ct).visibility =
                    if (shouldShowScore) View.VISIBLE else View.GONE

                itemView.findViewById<TextView>(R.id.non_opta_home_score_tv).text = homeTeamScore
                itemView.findViewById<TextView>(R.id.non_opta_away_score_tv).text = awayTeamScore

                // The time view is shown or hidden separately from the score block.
                itemView.findViewById<TextView>(R.id.non_opta_time_tv).apply {
                    visibility = if (shouldShowTime) View.VISIBLE else View.GONE
                    text = item.time
                }

                itemView.findViewById<AppCompatTextView>(R.id.non_opta_venue_tv).text = venue
                itemView.findViewById<TextView>(R.id.non_opta_competition_tv).text = type
                itemView.findViewById<TextView>(R.id.non_opta_date_tv).text = matchDate
                itemView.findViewById<TextView>(R.id.non_opta_status_tv).text = status
            }
        }

        companion object {
            fun create(parent: ViewGroup, @LayoutRes layoutId: Int): NonOptaFixturesViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself, while
                // parent still supplies the layout params for the inflated root.
                val view = LayoutInflater.from(parent.context)
                    .inflate(layoutId, parent, false)
                return NonOptaFixturesViewHolder(view)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<NonOptaMatchItem>() {
            // Rows are matched by id, so a match whose details change is updated in place instead
            // of being removed and re-added.
            override fun areItemsTheSame(
                oldItem: NonOptaMatchItem,
                newItem: NonOptaMatchItem
            ): Boolean = oldItem.id == newItem.id

            // This relies on NonOptaMatchItem's equals, and a false result makes the row rebind.
            override fun areContentsTheSame(
                oldItem: NonOptaMatchItem,
                newItem: NonOptaMatchItem
            ): Boolean = oldItem == newItem
        }
    }
}
