/*
 * Returns a MotmOptionsViewModel built from the factory's repository, IO and UI schedulers and
 * tracker, whatever model class is requested.
 */
package com.cysanix.fs.motm.ui.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.motm.data.motm.MotmRepository
import com.cysanix.tracker.core.TrackingBroadcaster
import io.reactivex.Scheduler

class MotmOptionsViewModelFactory(
    private val motmRepository: MotmRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: TrackingBroadcaster
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for an unrelated class fails with ClassCastException only
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MotmOptionsViewModel(
            motmRepository,
            ioScheduler,
            uiScheduler,
            tracker
        ) as T
    }
}
