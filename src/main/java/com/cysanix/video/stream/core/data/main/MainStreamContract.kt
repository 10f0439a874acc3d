package com.cysanix.video.stream.core.data.main

import com.cysanix.video.stream.core.models.StreamVideo
import io.reactivex.Single

/**
 * A screen that offers the club's live stream: it checks the live coverage for the viewer's
 * country and the audio state when shown, and plays live video, live audio or a video on demand.
 */
interface MainStreamContract {

    /** The stream was refused: the account has no subscription. */
    class StreamInvalidSubscriptionException : Exception("No subscription for this stream")

    /** The stream was refused: the subscription does not cover it. */
    class StreamNoEntitlementException : Exception("The subscription does not cover this stream")

    /** The viewer's country can't be told without the location permission. */
    class LocationPermissionException : Exception("Location permission needed")

    interface View {
        var onAudioClickListener: (playing: Boolean) -> Unit

        fun getCountryCode(): Single<String>

        fun isAudioPlaying(): Single<Boolean>

        fun stopAudio()

        fun promptForLocation()

        fun onCheckLiveCoverageSuccess(video: Boolean, audio: Boolean)

        fun onCheckLiveCoverageError(throwable: Throwable)

        fun onCheckAudioStatusSuccess(playing: Boolean)

        fun onCheckAudioStatusError(throwable: Throwable)

        fun onPlayVideoSuccess(streamUrl: String, streamId: String, isFree: Boolean, videoTitle: String?, videoId: String?)

        fun onPlayLiveVideoSuccess(streamUrl: String, streamId: String, wideVineURL: String)

        fun onPlayLiveAudioSuccess(streamUrl: String, streamId: String)

        fun onRequestingLogin()

        fun onLoginSuccess()

        fun onLoginError(throwable: Throwable)
    }

    interface Presenter {
        fun checkLiveCoverage()

        fun checkAudioStatus()

        fun handleLocationPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

        fun playVideo(video: StreamVideo)

        fun onPlayLiveVideo()

        fun onPlayLiveAudio()

        fun pause()
    }
}
