/*
 * Builds a CreateLeagueViewModel, passing it the repository plus an I/O and a UI scheduler. It
 * does this on every create call, whatever class is requested.
 */
package com.cysanix.fs.leagues.ui.createleague

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.leagues.data.LeaguesRepository
import io.reactivex.Scheduler

class CreateLeagueViewModelFactory(
    private val leaguesRepository: LeaguesRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
): ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CreateLeagueViewModel(leaguesRepository, ioScheduler, uiScheduler) as T
    }
}
