/*
 * Lists the squad in a sectioned RecyclerView. When the squad_provider string equals
 * content_provider_ripple_villa, players are split into four sections by position code (GK, DF,
 * MF, FW), each with a titled header. Otherwise there is one section holding every player. Header
 * rows and player cells inflate different bindings. In list mode, when squad_grid_view is false,
 * cells alternate their background colour within each section.
 */
package com.cysanix.football.ui.squad.view

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.databinding.LayoutSquadCellBinding
import com.cysanix.football.databinding.LayoutSquadHeaderBinding
import com.cysanix.football.ui.common.view.SectionedRecyclerViewAdapter
import com.cysanix.football.ui.squad.di.SquadPresenter

import uk.co.tribehive.fli.nottingham.R

class SquadAdapter(private val resources: Resources, private val presenter: SquadPresenter): SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    /**
     * Pairs each position code, which is matched against Player.position, with its header title,
     * and their order is the section order.
     */
    val positions = listOf(
            Pair("GK", resources.getString(R.string.squad_goalkeepers_title)),
            Pair("DF", resources.getString(R.string.squad_defenders_title)),
            Pair("MF", resources.getString(R.string.squad_midfielders_title)),
            Pair("FW", resources.getString(R.string.squad_strikers_title)))

    /**
     * Empty unless the provider strings match, and this is what turns sectioning off.
     */
    val ripplePositions = if (resources.getString(R.string.squad_provider) == resources.getString(R.string.content_provider_ripple_villa)) positions else emptyList()

    /**
     * Gives 4 when sectioned and max(0, 1) = 1 otherwise, so there is always at least one section.
     */
    override val sectionCount = Math.max(ripplePositions.size, 1)

    var players: List<Player> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
            val binding = LayoutSquadHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = SquadHeaderViewHolder(binding)
        } else {
            val binding = LayoutSquadCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = SquadViewHolder(binding)
        }

        return viewHolder
    }

    /**
     * Filters the list again on every call, so the counts follow whatever players currently holds.
     */
    override fun getItemCount(section: Int): Int {
        return getPlayersInSection(section).size
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, section: Int) {
        // In single-section mode ripplePositions is empty, so the header title is left unset and
        // is never read from the empty list.
        if (holder is SquadHeaderViewHolder && ripplePositions.size > 1) {
            holder.binding.title = ripplePositions[section].second
        }
        return
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, section: Int, relativePosition: Int, absolutePosition: Int) {
        if (holder is SquadViewHolder) {
            // relativePosition is the index within this section's filtered list, not within
            // players.
            holder.binding.player = getPlayersInSection(section)[relativePosition]
            holder.binding.cellViewModel = presenter

            // Grid mode never sets a background, so cells keep the colour from their layout.
            if (!resources.getBoolean(R.bool.squad_grid_view)) {
                // Counting restarts in each section: relative 0 is transparent, 1 is grey, 2 is
                // transparent again.
                val rowColor = if (relativePosition % 2 == 0) {
                    android.R.color.transparent
                } else {
                    R.color.material_grey_200
                }

                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        rowColor
                    )
                )
            }
        }

        return
    }

    private fun getPlayersInSection(section: Int): List<Player> {
        // In single-section mode every player is shown unfiltered, even one whose position matches
        // no code.
        return if (sectionCount == 1) {
            players
        } else {
            // For example, section 2 keeps only players whose position is "MF", and a player with
            // any other code appears in no section.
            players.filter { it.position == ripplePositions[section].first }
        }
    }
}
