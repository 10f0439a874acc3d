/*
 * Creates the view model for this screen and passes it the two repositories, the IO and UI
 * schedulers and the navigator given to the constructor.
 */
package com.cysanix.fanscore2.ui.motm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fanscore2.data.polls.PollsRepository
import com.cysanix.fanscore2.data.sponsor.SponsorRepository
import com.cysanix.fs.navigator.Navigator
import io.reactivex.Scheduler

@Suppress("UNCHECKED_CAST")
class FanScoreManualMotmViewModelFactory(
    private val sponsorRepository: SponsorRepository,
    private val pollsRepository: PollsRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val navigator: Navigator
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so every call returns a new FanScoreManualMotmViewModel cast to T,
     * which is the unchecked cast that the annotation silences.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FanScoreManualMotmViewModel(
            sponsorRepository,
            pollsRepository,
            ioScheduler,
            uiScheduler,
            navigator
        ) as T
    }
}
