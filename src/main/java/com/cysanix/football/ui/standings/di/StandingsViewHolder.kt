/*
 * Holds one standings row binding and flushes its pending bindings as soon as the holder is
 * created.
 */
package com.cysanix.football.ui.standings.di

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutStandingsRowBinding

class StandingsViewHolder(var binding: LayoutStandingsRowBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }
}
