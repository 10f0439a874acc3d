/*
 * Holds the binding for the empty-list layout and applies its pending bindings once, when the
 * holder is created.
 */
package com.cysanix.football.ui.common.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutEmptyListBinding

class EmptyViewHolder(var binding: LayoutEmptyListBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.executePendingBindings()
    }
}
