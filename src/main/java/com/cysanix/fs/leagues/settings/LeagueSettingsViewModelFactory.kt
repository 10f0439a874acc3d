/*
 * Supplies ViewModelProvider with LeagueSettingsViewModel instances built from the repository,
 * sharer, both schedulers and tracker held by this factory.
 */
package com.cysanix.fs.leagues.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.leagues.ui.common.LeagueSharer
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.tracker.core.TrackingBroadcaster
import io.reactivex.Scheduler

class LeagueSettingsViewModelFactory(
    private val leaguesRepository: LeaguesRepository,
    private val leagueSharer: LeagueSharer,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: TrackingBroadcaster
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, and the new view model is cast unchecked to T, so callers should
     * request only LeagueSettingsViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        LeagueSettingsViewModel(
            leaguesRepository,
            leagueSharer,
            ioScheduler,
            uiScheduler,
            tracker
        ) as T
}
