/*
 * Builds a YouTubeViewModel from the stored repository and schedulers, whatever class is
 * requested, so the unchecked cast holds only when callers ask for YouTubeViewModel.
 */
package com.cysanix.video.youtube.v2.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.video.youtube.v2.YouTubeRepository
import io.reactivex.Scheduler

class YouTubeViewModelFactory(private val repo: YouTubeRepository, private val ioScheduler: Scheduler, private val mainScheduler: Scheduler) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return YouTubeViewModel(repo, ioScheduler, mainScheduler) as T
    }
}
