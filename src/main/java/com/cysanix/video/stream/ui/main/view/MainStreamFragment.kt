/*
 * A base fragment that serves as the View for a live-stream presenter and leaves the
 * screen-specific parts to subclasses. The presenter is built on first use with this fragment, a
 * repository, the IO scheduler for work, the main-thread scheduler for results and a tracking
 * broadcaster. On every resume the presenter checks live coverage and then audio status, and on
 * pause it is paused. Most view callbacks pass the hosting activity or context to
 * MainStreamViewExtension.
 */
package com.cysanix.video.stream.ui.main.view

import androidx.fragment.app.Fragment
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.video.stream.core.data.main.LiveStreamRepository
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.ui.main.presenter.MainStreamPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class MainStreamFragment : Fragment(), MainStreamContract.View {

    /**
     * Lazy, so the presenter and its repository are created on first access. This happens on the
     * first resume at the latest.
     */
    val livePresenter: MainStreamContract.Presenter by lazy {
        MainStreamPresenter(
            this,
            LiveStreamRepository(),
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            TrackingHub.broadcaster()
        )
    }

    /**
     * The flag is the current state, so this acts as a toggle. True stops playback directly, while
     * false asks the presenter to start live audio, whose result returns through
     * onPlayLiveAudioSuccess.
     */
    override var onAudioClickListener: (Boolean) -> Unit = { currentlyPlaying ->
        if (currentlyPlaying) {
            stopAudio()
        } else {
            livePresenter.onPlayLiveAudio()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coverage and audio state are refreshed
        // after returning from other screens.
        livePresenter.checkLiveCoverage()
        livePresenter.checkAudioStatus()
    }

    override fun onPause() {
        super.onPause()
        livePresenter.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter receives every result and must filter by requestCode itself.
        livePresenter.handleLocationPermissionResult(requestCode, permissions, grantResults)
    }

    override fun onCheckLiveCoverageError(throwable: Throwable) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so these
        // callbacks must arrive while it is attached.
        MainStreamViewExtension.onCheckLiveCoverageError(requireActivity(), throwable)
    }

    override fun onCheckAudioStatusError(throwable: Throwable) {
        MainStreamViewExtension.onCheckAudioStatusError(throwable)
    }

    override fun getCountryCode(): Single<String> {
        return MainStreamViewExtension.getCountryCode(requireActivity())
    }

    override fun isAudioPlaying(): Single<Boolean> {
        return MainStreamViewExtension.isAudioPlaying(requireActivity())
    }

    override fun stopAudio() {
        MainStreamViewExtension.stopAudio(requireActivity())
    }

    override fun promptForLocation() {
        MainStreamViewExtension.promptForLocation(requireActivity())
    }

    override fun onPlayVideoSuccess(
        streamUrl: String,
        streamId: String,
        isFree: Boolean,
        videoTitle: String?,
        videoId: String?
    ) {
        MainStreamViewExtension.onPlayVideoSuccess(requireActivity(), streamUrl, streamId, isFree, videoTitle, videoId)
    }

    override fun onPlayLiveVideoSuccess(streamUrl: String, streamId: String, wideVineURL: String) {
        MainStreamViewExtension.onPlayLiveVideoSuccess(requireActivity(), streamUrl, streamId, wideVineURL)
    }

    override fun onPlayLiveAudioSuccess(streamUrl: String, streamId: String) {
        MainStreamViewExtension.onPlayLiveAudioSuccess(requireActivity(), streamUrl, streamId)
    }

    override fun onRequestingLogin() {
        MainStreamViewExtension.onRequestingLogin(requireContext())
    }

    override fun onLoginSuccess() {
        MainStreamViewExtension.onLoginSuccess()
    }

    override fun onLoginError(throwable: Throwable) {
        MainStreamViewExtension.onLoginError(requireActivity(), throwable)
    }

    /**
     * Subclasses render these two results themselves.
     */
    abstract override fun onCheckAudioStatusSuccess(playing: Boolean)

    abstract override fun onCheckLiveCoverageSuccess(video: Boolean, audio: Boolean)
}
