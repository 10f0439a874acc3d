/*
 * Wraps the header layout binding as a RecyclerView row and exposes the binding for later updates.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutTicketsAccountInfoHeaderBinding

class TicketsAccountInfoHeaderViewHolder(
    var binding: LayoutTicketsAccountInfoHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Applies any pending data-binding changes at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
