/*
 * Builds a PollViewModel from the dependencies it was given, passing the PollInteractor stored as
 * pollsMapper through unchanged.
 */
package com.cysanix.fs.polls.ui.poll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.polls.data.PollsRepository
import io.reactivex.Scheduler

class PollViewModelFactory(
    private val pollsMapper: PollInteractor,
    private val showVotesLive: Boolean,
    private val pollsRepository: PollsRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a PollViewModel is always returned, cast unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PollViewModel(
            pollsMapper,
            showVotesLive,
            pollsRepository,
            ioScheduler,
            uiScheduler
        ) as T
    }
}
