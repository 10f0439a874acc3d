/*
 * Wraps an inflated partner row binding so the adapter can set its partner and listener for each
 * position.
 */
package com.cysanix.football.ui.partners.view

import androidx.recyclerview.widget.RecyclerView

import com.cysanix.football.databinding.LayoutPartnerBinding

class PartnerViewHolder(var binding: LayoutPartnerBinding): RecyclerView.ViewHolder(binding.root) {
    init {
        binding.executePendingBindings()
    }
}
