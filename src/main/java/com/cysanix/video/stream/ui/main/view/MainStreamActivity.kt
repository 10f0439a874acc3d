/*
 * Base activity that serves as the view for a lazily built presenter. It forwards resume, pause
 * and permission results to that presenter and hands most view callbacks to
 * MainStreamViewExtension. The presenter runs work on the IO scheduler, delivers results on the
 * main thread and also gets a broadcaster from TrackingHub. Subclasses must supply the two success
 * callbacks that report coverage and audio status.
 */
package com.cysanix.video.stream.ui.main.view

import androidx.appcompat.app.AppCompatActivity
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.video.stream.core.data.main.LiveStreamRepository
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.ui.main.presenter.MainStreamPresenter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class MainStreamActivity : AppCompatActivity(), MainStreamContract.View {

    /**
     * Lazy creation builds the presenter once, on first access, after the activity exists, so it
     * can pass itself as the view.
     */
    val livePresenter: MainStreamContract.Presenter by lazy {
        MainStreamPresenter(
                this,
                LiveStreamRepository(),
                subscribeOn = Schedulers.io(),
                observeOn = AndroidSchedulers.mainThread(),
                externalBroadcaster = TrackingHub.broadcaster())
    }

    override fun onResume() {
        super.onResume()
        // Both checks run on every resume, so coverage and audio state are refreshed each time the
        // screen comes back.
        livePresenter.checkLiveCoverage()
        livePresenter.checkAudioStatus()
    }

    override fun onPause() {
        super.onPause()
        livePresenter.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // No filtering by request code happens here, so the presenter sees results for every
        // permission request this activity made.
        livePresenter.handleLocationPermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Acts as a toggle: true stops playback through stopAudio, and false asks the presenter to
     * start live audio. Because it is a var, it can be replaced.
     */
    override var onAudioClickListener: (playing: Boolean) -> Unit = { playing: Boolean ->
        if (playing) stopAudio() else livePresenter.onPlayLiveAudio()
    }

    override fun onCheckLiveCoverageError(throwable: Throwable) =
            MainStreamViewExtension.onCheckLiveCoverageError(this, throwable)

    override fun onCheckAudioStatusError(throwable: Throwable) =
            MainStreamViewExtension.onCheckAudioStatusError(throwable)

    override fun getCountryCode(): Single<String> =
            MainStreamViewExtension.getCountryCode(this)

    override fun isAudioPlaying(): Single<Boolean> =
            MainStreamViewExtension.isAudioPlaying(this)

    override fun stopAudio() =
            MainStreamViewExtension.stopAudio(this)

    override fun promptForLocation() =
            MainStreamViewExtension.promptForLocation(this)

    override fun onPlayVideoSuccess(streamUrl: String, streamId: String, isFree: Boolean, videoTitle: String?, videoId: String?) =
            MainStreamViewExtension.onPlayVideoSuccess(this, streamUrl, streamId, isFree, videoTitle, videoId)

    override fun onPlayLiveVideoSuccess(streamUrl: String, streamId: String, wideVineURL: String) =
            MainStreamViewExtension.onPlayLiveVideoSuccess(this, streamUrl, streamId, wideVineURL)

    override fun onPlayLiveAudioSuccess(streamUrl: String, streamId: String) =
            MainStreamViewExtension.onPlayLiveAudioSuccess(this, streamUrl, streamId)

    override fun onRequestingLogin() = MainStreamViewExtension.onRequestingLogin(this)

    override fun onLoginSuccess() = MainStreamViewExtension.onLoginSuccess()

    override fun onLoginError(throwable: Throwable) = MainStreamViewExtension.onLoginError(this, throwable)

    /**
     * Left abstract so each subclass decides how to show the audio state.
     */
    abstract override fun onCheckAudioStatusSuccess(playing: Boolean)

    abstract override fun onCheckLiveCoverageSuccess(video: Boolean, audio: Boolean)
}
