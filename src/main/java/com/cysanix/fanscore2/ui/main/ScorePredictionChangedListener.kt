package com.cysanix.fanscore2.ui.main

/**
 * Told the full-time score the user predicts for the page on show.
 */
interface ScorePredictionChangedListener {
    fun onScorePredictionChanged(homeScore: Int, awayScore: Int)
}
