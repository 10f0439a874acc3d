/*
 * Supplies LeagueCreatedViewModel instances to ViewModelProvider, passing on the sharer and
 * tracker it holds.
 */
package com.cysanix.fs.leagues.ui.leaguecreated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cysanix.fs.leagues.ui.common.LeagueSharer
import com.cysanix.tracker.core.TrackingBroadcaster

class LeagueCreatedViewModelFactory(
    private val leagueSharer: LeagueSharer,
    private val tracker: TrackingBroadcaster
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, this builds a LeagueCreatedViewModel and casts it to T
        // unchecked.
        return LeagueCreatedViewModel(
            leagueSharer,
            tracker
        ) as T
    }
}
