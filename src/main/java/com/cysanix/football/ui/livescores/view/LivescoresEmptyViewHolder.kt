/*
 * Wraps an inflated empty-list layout binding as a RecyclerView row, applying pending bindings as
 * soon as the holder is built.
 */
package com.cysanix.football.ui.livescores.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutLivescoresEmptyListBinding

class LivescoresEmptyViewHolder(
    var binding: LayoutLivescoresEmptyListBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.executePendingBindings()
    }
}
