package com.cysanix.football.ui.livescores.view

import com.cysanix.football.data.results.model.Result

interface LiveScoresViewExtensionContract {
    fun showLiveScores(results: Array<Result>)

    /**
     * No match is being played: subtitle names the next fixture (empty when there is none) and
     * timestamp is its kickoff, handed back on retry.
     */
    fun showEmpty(subtitle: String, timestamp: Long)
}
