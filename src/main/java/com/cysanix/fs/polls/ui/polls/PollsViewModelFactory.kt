/*
 * Builds PollsViewModel from the repository and schedulers it is given, so that ViewModelProvider
 * can create a view model that takes constructor arguments.
 */
package com.cysanix.fs.polls.ui.polls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.polls.data.PollsRepository
import io.reactivex.Scheduler

class PollsViewModelFactory constructor(
        private val pollsRepository: PollsRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, a PollsViewModel is returned through an unchecked cast.
        return PollsViewModel(pollsRepository, ioScheduler, uiScheduler) as T
    }
}
