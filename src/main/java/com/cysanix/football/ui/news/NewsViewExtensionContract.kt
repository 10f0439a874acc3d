package com.cysanix.football.ui.news

import com.cysanix.football.ui.fanscore.view.FanScoreBar

/**
 * The view extension contract for NewsFragment
 */
interface NewsViewExtensionContract {
    /**
     * Show the list of articles
     */
    fun onComplete()

    /**
     * Display a FanScore bar
     * @param type The type of the fanscorebar
     */
    fun showFanScoreBar(type: FanScoreBar.Type)
}
