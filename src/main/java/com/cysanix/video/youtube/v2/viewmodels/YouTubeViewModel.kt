/*
 * Loads videos from the repository on the io scheduler and publishes them to videos on the main
 * scheduler, logging any error with the repository's client id. Every subscription joins one
 * composite disposable, which is disposed when the view model is cleared, so no callback runs
 * after that.
 */
package com.cysanix.video.youtube.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.video.youtube.v2.YouTubeRepository
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo
import logging.errors.ErrorLog
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class YouTubeViewModel(private val repo: YouTubeRepository, private val ioScheduler: Scheduler, private val mainScheduler: Scheduler): ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val videos: MutableLiveData<List<BelralinYouTubeVideo>> = MutableLiveData()

    fun getVideos() {
        val disposable = repo.getVideos()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ response ->
                if (response.status == "success") {
                    // LiveData's value setter must run on the main thread, which
                    // observeOn(mainScheduler) provides.
                    videos.value = response.data
                }
            }, {
                ErrorLog.log(
                    it,
                    "Failed to get youtube videos for client ${repo.clientId}"
                )
            })

        disposable.addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }
}
