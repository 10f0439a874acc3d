/*
 * Builds the fixtures view model from a client id, a repository and two RxJava schedulers passed
 * in from outside, so the view model gets them when the provider first creates it.
 */
package com.cysanix.nonopta.matches.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.nonopta.matches.core.data.NonOptaMatchRepository
import io.reactivex.Scheduler

class NonOptaFixturesViewModelFactory(private val clientId: String,
                                      private val repository: NonOptaMatchRepository,
                                      private val ioScheduler: Scheduler,
                                      private val uiScheduler: Scheduler)
    : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a NonOptaFixturesViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NonOptaFixturesViewModel(clientId, repository, ioScheduler, uiScheduler) as T
    }
}
