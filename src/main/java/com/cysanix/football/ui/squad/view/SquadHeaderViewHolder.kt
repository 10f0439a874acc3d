/*
 * Holds a squad header row's binding and applies its pending binding expressions once, when
 * created.
 */
package com.cysanix.football.ui.squad.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutSquadHeaderBinding

class SquadHeaderViewHolder(val binding: LayoutSquadHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }
}
