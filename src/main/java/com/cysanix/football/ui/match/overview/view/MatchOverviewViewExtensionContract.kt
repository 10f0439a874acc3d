package com.cysanix.football.ui.match.overview.view

import com.cysanix.football.data.match.model.Match

interface MatchOverviewViewExtensionContract {
    /**
     * Receives the match for the implementing view to render.
     */
    fun onComplete(match: Match)

    /** Shows or hides the betting banner: shown only when the age and region checks pass. */
    fun showBettingBanner(show: Boolean)
}
