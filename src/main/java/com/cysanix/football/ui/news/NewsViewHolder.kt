/*
 * Holds one news article's binding and applies its pending bindings as soon as the holder is
 * created.
 */
package com.cysanix.football.ui.news

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.databinding.LayoutNewsArticleBinding

class NewsViewHolder(val binding: LayoutNewsArticleBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.executePendingBindings()
    }
}
