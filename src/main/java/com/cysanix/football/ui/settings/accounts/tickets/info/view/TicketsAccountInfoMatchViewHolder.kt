/*
 * Wraps the tickets match layout binding as a RecyclerView row and exposes the binding.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutTicketsMatchBinding

class TicketsAccountInfoMatchViewHolder(
	var binding: LayoutTicketsMatchBinding
) : RecyclerView.ViewHolder(binding.root) {

	init {
		// Flushes pending data-binding changes immediately when the holder is built.
		binding.executePendingBindings()
	}
}
