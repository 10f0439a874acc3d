/*
 * View holder that keeps one gallery grid cell's binding for reuse.
 */
package com.cysanix.football.ui.gallery.args

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutGalleryGridBinding

class GalleryViewHolder(var binding: LayoutGalleryGridBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Runs pending binding expressions now instead of on the next frame.
        binding.executePendingBindings()
    }
}
