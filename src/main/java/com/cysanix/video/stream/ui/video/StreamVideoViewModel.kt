/*
 * Holds the stream player screen's LiveData and turns the repository's stream into a
 * StreamVideoPlayerWrapper. resume() resolves the URL: straight away for free videos when login is
 * not required, otherwise after a token and session lookup. getDrmSessionManager builds a Widevine
 * manager from the repository's DRM settings. The on* methods send start, complete and
 * watched-span events to the tracking broadcaster. onVideoStopped clears pending lookups, so the
 * screen must call resume again to get a URL, and onCleared disposes them for good.
 */
package com.cysanix.video.stream.ui.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastAudioVisual
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.video.stream.core.data.video.StreamVideoRepository
import com.cysanix.video.stream.core.models.StreamVideoPlayerWrapper
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The stream player screen's state: on each resume it gets the stream's session (free videos
 * without a login where the club allows it) and hands the URL to play, or the refusal, to the
 * screen.
 */
class StreamVideoViewModel(
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val repository: StreamVideoRepository,
    private val trackingBroadcaster: TrackingBroadcaster
) : ViewModel() {

    val error = MutableLiveData<Throwable>()
    val prepareMedia = MutableLiveData<StreamVideoPlayerWrapper>()
    val showVideo = MutableLiveData<Boolean>()
    /**
     * True only for live streams, set with every successful resume.
     */
    val showUsername = MutableLiveData<Boolean>()

    var elapsed: Long? = null
    /**
     * The screen replaces this copy as it goes; onVideoStopped reads whatever copy is current at
     * that moment.
     */
    var videoTrackingModel = StreamVideoTrackingModel()

    private val disposables = CompositeDisposable()
    /**
     * repository.isLive is read once, at construction, and the result labels every tracking event.
     */
    private val contentType = if (repository.isLive) "Live Video" else "Video"

    fun resume() {
        // Example: a free video with requiresLoginOnFreeVideos false emits streamUrlFinal with no
        // network call. The same video with the flag true, or any paid video, goes through token
        // and session first.
        val url = if (repository.isFree && !repository.requiresLoginOnFreeVideos) Single.just(repository.streamUrlFinal)
        else repository.getToken()
            .flatMap { repository.getSession(it, repository.getTokenType()) }
            .map {
                // The session is saved on the repository before streamUrlFinal is read.
                repository.kSession = it
                repository.streamUrlFinal
            }
        url.subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({
                // LiveData values are set on mainScheduler, which must be the main thread for
                // setValue. The visibility flags are set before prepareMedia, so observers see
                // them first.
                showVideo.value = true
                showUsername.value = repository.isLive
                prepareMedia.value = StreamVideoPlayerWrapper(repository.isDrmVideo(), it)
            }, {
                // A failed lookup hides the video and posts the cause for the screen to show.
                showVideo.value = false
                error.value = it
            })
            .addTo(disposables)
    }

    /**
     * Licences come from the stream's DRM URL, asked for with this player's name and viewer; null
     * for a stream without DRM.
     */
    fun getDrmSessionManager(dataSourceFactory: DefaultHttpDataSourceFactory): DefaultDrmSessionManager<FrameworkMediaCrypto>? {
        val drmUrl = repository.drmUrl
        // Returns null for a stream without DRM, and also when the DRM URL is missing.
        if (!repository.isDrmVideo() || drmUrl == null) return null
        // The header values are read on each call, so the time header is current for this player.
        val callback = HttpMediaDrmCallback(drmUrl, dataSourceFactory).apply {
            setKeyRequestProperty("User-Agent", repository.getUserAgent())
            setKeyRequestProperty("izsession", repository.getEncodedIzSession())
            setKeyRequestProperty("time", repository.getCurrentTime())
            setKeyRequestProperty("playerName", repository.getFakePlayerName())
        }
        // No optional key request parameters, event handler or listener are given.
        return DefaultDrmSessionManager.newWidevineInstance(callback, null, null, null)
    }

    fun onVideoStarted() {
        trackingBroadcaster.broadcast(BroadcastEvent(contentType, "Start", repository.streamId, "", 0.0))
    }

    fun onVideoCompleted() {
        trackingBroadcaster.broadcast(BroadcastEvent(contentType, "Complete", repository.streamId, "", 0.0))
    }

    /**
     * Reports the span watched, from the tracking model the screen kept up to date.
     */
    fun onVideoStopped() {
        // Clears pending lookups, so a session that arrives late cannot prepare media for a
        // stopped player. A later resume() can subscribe again.
        disposables.clear()
        val model = videoTrackingModel
        // An empty video id in the model falls back to the repository's stream id.
        trackingBroadcaster.broadcast(BroadcastAudioVisual(
            contentId = model.videoID.ifEmpty { repository.streamId },
            contentProvider = null,
            contentName = model.videoTitle,
            contentType = contentType,
            contentLength = model.videoDuration,
            startTimestamp = model.delayBeforePlaybackStarted,
            endTimestamp = model.delayBeforeTimeWhenLastPausedFormatted,
            contentStartTime = model.timeBeforePlaybackInSeconds,
            contentEndTime = model.timeWhenLastPausedInSeconds
        ))
    }

    override fun onCleared() {
        // Disposes rather than clears, since the view model is finished.
        disposables.dispose()
    }
}
