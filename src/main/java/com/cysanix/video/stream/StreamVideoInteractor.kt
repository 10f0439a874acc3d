/*
 * Decides whether a stream video may play, and reports the outcome through a callback. Free videos
 * start at once unless the repository requires login for them. Otherwise the repository token is
 * fetched on the io scheduler, optionally chained into a session lookup, and the result arrives on
 * the ui scheduler. A shared disposable holds at most one pending request.
 */
package com.cysanix.video.stream

import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.video.core.VideoInteractor
import com.cysanix.video.stream.core.data.main.LiveStreamRepository
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.data.session.StreamSdkSessionRepository
import com.cysanix.video.stream.core.models.StreamVideo

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class StreamVideoInteractor(
    private val liveStreamRepository: LiveStreamRepository,
    private val trackingBroadcaster: TrackingBroadcaster,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val callback: StreamVideoOnPlayCallback,
    private val streamSdkSessionRepository: StreamSdkSessionRepository?
) : VideoInteractor<StreamVideo> {

    /**
     * Holds the pending access request; each playVideo call replaces it.
     */
    private var disposable: Disposable? = null

    /**
     * Showing details plays the video directly; there is no separate details path.
     */
    override fun showVideoDetails(video: StreamVideo) {
        playVideo(video)
    }

    override fun playVideo(video: StreamVideo) {
        // Cancels any earlier request, so a stale result cannot fire the callback after a newer
        // video was chosen.
        disposable?.dispose()
        val videoStreamId = video.streamId
        val url = liveStreamRepository.getVideoStreamUrl(videoStreamId)
        // The click is tracked before any access check, so it is sent even when playback is later
        // refused.
        trackingBroadcaster.broadcast(BroadcastEvent("Video", "Clicked", videoStreamId, "", 0.0))
        if (video.free && !liveStreamRepository.requiresLoginOnFreeVideos) {
            callback.onPlayVideoSuccess(url, videoStreamId, video.free, video.title, video.id)
        } else {
            if (streamSdkSessionRepository != null) {
                // Playback succeeds only if both the token and the session lookup emit; the
                // session value itself is ignored.
                disposable = liveStreamRepository.token
                    .flatMap {
                        streamSdkSessionRepository.getKSession(videoStreamId)
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({
                        callback.onPlayVideoSuccess(url, videoStreamId, video.free, video.title, video.id)
                    }, { error ->
                        if (error is MainStreamContract.StreamInvalidSubscriptionException) {
                            // The error type picks the callback: invalid subscription, missing
                            // entitlement, or any other failure reported as a login error.
                            callback.onSubscriptionRequired()
                        } else if (error is MainStreamContract.StreamNoEntitlementException) {
                            callback.onEntitlementRequired()
                        } else {
                            callback.onLoginError(error)
                        }
                    })
            } else {
                // Without a session repository, a token alone is enough and every error counts as
                // a login error.
                disposable = liveStreamRepository.token
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({
                        callback.onPlayVideoSuccess(url, videoStreamId, video.free, video.title, video.id)
                    }, { error ->
                        callback.onLoginError(error)
                    })
            }
        }
    }

    /**
     * The free path calls back synchronously on the caller's thread; token-based outcomes arrive
     * on uiScheduler.
     */
    interface StreamVideoOnPlayCallback {

        fun onPlayVideoSuccess(streamUrl: String, streamId: String, isFree: Boolean = false, videoTitle: String? = "", videoId: String? = "")

        fun onLoginError(throwable: Throwable)

        fun onSubscriptionRequired()

        fun onEntitlementRequired()
    }
}
