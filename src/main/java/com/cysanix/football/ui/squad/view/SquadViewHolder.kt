/*
 * Holds a squad cell's binding and applies its pending binding expressions once, when created.
 */
package com.cysanix.football.ui.squad.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutSquadCellBinding

class SquadViewHolder(val binding: LayoutSquadCellBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }
}
