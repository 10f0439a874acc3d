/*
 * Lets ViewModelProvider build StreamVideoViewModel with the given schedulers, repository and
 * broadcaster.
 */
package com.cysanix.video.stream.ui.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.video.stream.core.data.video.StreamVideoRepository
import io.reactivex.Scheduler

class StreamVideoViewModelFactory(
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val repository: StreamVideoRepository,
    private val trackingBroadcaster: TrackingBroadcaster
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a StreamVideoViewModel is always returned, so the unchecked cast
     * holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StreamVideoViewModel(ioScheduler, mainScheduler, repository, trackingBroadcaster) as T
}
