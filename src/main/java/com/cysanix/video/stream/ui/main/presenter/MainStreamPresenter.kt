/*
 * Drives the main stream screen. It fetches live coverage for the viewer's country, checks whether
 * the audio service is running, and starts video, live video or live audio through the view. Every
 * chain built here does its work on subscribeOn and delivers on observeOn. Its subscription goes
 * into one CompositeDisposable that pause() clears, so results that arrive after a pause are
 * dropped. Live playback first goes through whenLoggedIn, which fetches the repository token.
 * Token failures from there and from the interactor both go to onTokenError.
 */
package com.cysanix.video.stream.ui.main.presenter

import android.content.pm.PackageManager
import com.cysanix.auth.common.RequiredCredentialsException
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.video.stream.StreamVideoInteractor
import com.cysanix.video.stream.core.ICStreamSdk
import com.cysanix.video.stream.core.data.main.LiveStreamRepository
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.models.StreamVideo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MainStreamPresenter(
    private val view: MainStreamContract.View,
    private val repository: LiveStreamRepository,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val externalBroadcaster: TrackingBroadcaster
) : MainStreamContract.Presenter {

    companion object {
        /**
         * promptForLocation in the view extension passes this code to requestPermissions, and
         * handleLocationPermissionResult matches it. Both must use the same value, or the coverage
         * check never runs again after the user grants the permission.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 4021
    }

    private val disposables = CompositeDisposable()

    /**
     * Built on the first playVideo call. ICStreamSdk is checked at that moment, so if it is not
     * initialised then, the interactor keeps a null session repository from then on.
     */
    private val videoInteractor by lazy {
        StreamVideoInteractor(repository, externalBroadcaster, subscribeOn, observeOn, object : StreamVideoInteractor.StreamVideoOnPlayCallback {
            override fun onPlayVideoSuccess(streamUrl: String, streamId: String, isFree: Boolean, videoTitle: String?, videoId: String?) =
                view.onPlayVideoSuccess(streamUrl, streamId, isFree, videoTitle, videoId)

            // Gets the same routing as live playback: missing credentials show the login, and any
            // other failure shows an error.
            override fun onLoginError(throwable: Throwable) = onTokenError(throwable)

            // Subscription and entitlement refusals reuse onLoginError with distinct contract
            // exception types. The view extension shows the subscription message only for
            // StreamInvalidSubscriptionException and the generic message for everything else.
            override fun onSubscriptionRequired() = view.onLoginError(MainStreamContract.StreamInvalidSubscriptionException())

            override fun onEntitlementRequired() = view.onLoginError(MainStreamContract.StreamNoEntitlementException())
        }, if (ICStreamSdk.isInitialised) ICStreamSdk.sessionRepository else null)
    }

    /**
     * Asks the back end what is live for the viewer's country; without the location permission the
     * view is asked to prompt for it, and the check runs again once it is granted.
     */
    override fun checkLiveCoverage() {
        view.getCountryCode()
            .flatMap { repository.getLiveCoverage(it) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({
                // The full result is kept on the repository. The view only gets two flags: whether
                // there is any video and whether there is any audio. A null list and an empty list
                // both count as none.
                repository.liveCoverageData = it
                view.onCheckLiveCoverageSuccess(!it.video.isNullOrEmpty(), !it.audio.isNullOrEmpty())
            }, {
                // getCountryCode throws this when the permission is missing. That case prompts the
                // user instead of reporting an error, and a granted result reruns the check.
                if (it is MainStreamContract.LocationPermissionException) {
                    view.promptForLocation()
                } else {
                    view.onCheckLiveCoverageError(it)
                }
            })
            .addTo(disposables)
    }

    override fun checkAudioStatus() {
        view.isAudioPlaying()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ view.onCheckAudioStatusSuccess(it) }, { view.onCheckAudioStatusError(it) })
            .addTo(disposables)
    }

    override fun handleLocationPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Reruns only for this request code and only when every result is granted. The isNotEmpty
        // check is needed because all{} is true on an empty array, and a cancelled request can
        // return no results.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkLiveCoverage()
        }
    }

    override fun playVideo(video: StreamVideo) = videoInteractor.playVideo(video)

    /**
     * Live streams need a signed-in user: with one, the live video plays; without stored
     * credentials the view is asked to show the login.
     */
    override fun onPlayLiveVideo() {
        val videoId = repository.videoId
        // An empty id stops here, before any tracking event is sent or any token is fetched.
        if (videoId.isEmpty()) return
        // The click is tracked before login is known, so the event is sent even when the token
        // fetch then fails.
        externalBroadcaster.broadcast(BroadcastEvent("Live Video", "Clicked", videoId, "", 0.0))
        whenLoggedIn { view.onPlayLiveVideoSuccess(repository.liveVideoStreamUrl, videoId, repository.wideVineUrl) }
    }

    override fun onPlayLiveAudio() {
        val audioId = repository.audioId
        if (audioId.isEmpty()) return
        externalBroadcaster.broadcast(BroadcastEvent("Live Audio", "Clicked", audioId, "", 0.0))
        whenLoggedIn { view.onPlayLiveAudioSuccess(repository.liveAudioStreamUrl, audioId) }
    }

    override fun pause() {
        // Uses clear rather than dispose, so the presenter can subscribe again after a pause.
        // In-flight coverage, audio status and token requests are dropped without reaching the
        // view.
        disposables.clear()
    }

    private fun whenLoggedIn(play: () -> Unit) {
        repository.token
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({
                // The view is told about the login before play() runs, so its login state is
                // updated before the player is started.
                view.onLoginSuccess()
                play()
            }, { onTokenError(it) })
            .addTo(disposables)
    }

    private fun onTokenError(throwable: Throwable) {
        // Missing stored credentials ask the view to show the login. Any other token failure is
        // reported as a login error.
        if (throwable is RequiredCredentialsException) {
            view.onRequestingLogin()
        } else {
            view.onLoginError(throwable)
        }
    }
}
