package com.cysanix.football.ui.match.overview.view

import com.cysanix.football.data.match.model.Match
import com.cysanix.fs.betting.ui.banner.BettingBannerViewState

interface MatchOverviewViewExtensionContract {
    /**
     * Receives the match for the implementing view to render.
     */
    fun onComplete(match: Match)

    /** Shows the betting banner's odds, or hides it: odds come only when the age and region checks pass. */
    fun showBettingBanner(state: BettingBannerViewState)
}
