/*
 * Declares the callback through which a loaded match reaches the view.
 */
package com.cysanix.football.ui.match.stats.view

import com.cysanix.football.data.match.model.Match

interface MatchStatsViewExtensionContract {
    fun onComplete(match: Match)
}
