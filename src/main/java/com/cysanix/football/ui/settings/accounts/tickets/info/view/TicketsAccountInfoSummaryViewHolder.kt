/*
 * Wraps the account info summary layout binding as a RecyclerView row and exposes the binding.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutTicketsAccountInfoSummaryBinding

class TicketsAccountInfoSummaryViewHolder(
	var binding: LayoutTicketsAccountInfoSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {

	init {
		// Runs pending data-binding changes now rather than on the next frame.
		binding.executePendingBindings()
	}
}
