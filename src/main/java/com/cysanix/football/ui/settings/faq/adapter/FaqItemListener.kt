package com.cysanix.football.ui.settings.faq.adapter

import android.view.View

/** Takes the click on a question of the FAQ list, with its position. */
interface FaqItemListener {
    fun onFaqClick(view: View, position: Int)
}
