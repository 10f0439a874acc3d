/*
 * Creates LeaguesViewModel instances for ViewModelProvider from the two repositories and the I/O
 * and UI schedulers given to the constructor.
 */
package com.cysanix.fs.leagues.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.leagues.data.CountdownRepository
import com.cysanix.fs.leagues.data.LeaguesRepository
import io.reactivex.Scheduler

class LeaguesViewModelFactory(
    private val leaguesRepository: LeaguesRepository,
    private val countdownRepository: CountdownRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked, and the result is cast unchecked to T, so callers must ask only
     * for LeaguesViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        LeaguesViewModel(
            leaguesRepository,
            countdownRepository,
            ioScheduler,
            uiScheduler
        ) as T
}
