/*
 * Pushes each team's stats from a finished Match into the screen's data-binding variables, and
 * holds the delegate that receives its events.
 */
package com.cysanix.football.ui.match.stats.view

import com.cysanix.football.data.match.model.Match
import com.cysanix.football.databinding.FragmentMatchStatsBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import javax.inject.Inject

class MatchStatsViewExtension @Inject constructor() :
    EventsDelegatingViewExtension<MatchStatsViewExtensionDelegate>,
    MatchStatsViewExtensionContract {

    override var eventsDelegate: MatchStatsViewExtensionDelegate? = null

    var binding: FragmentMatchStatsBinding? = null

    fun setViews(binding: FragmentMatchStatsBinding) {
        this.binding = binding
    }

    /**
     * Before setViews runs, the binding is null, so the safe calls make this method do nothing.
     */
    override fun onComplete(match: Match) {
        binding?.homeStats = match.homeTeam.teamStats
        binding?.awayStats = match.awayTeam.teamStats
    }
}
