/*
 * Controls the live audio service's player. It resolves the URL to play, optionally after fetching
 * a token and a session, and hands it to the view. After any player error it restarts playback
 * five seconds later with a fresh lookup. Its PhoneStateListener pauses playback during calls, and
 * ExoPlayer state callbacks are narrowed to what the view shows. Lookups run on ioScheduler and
 * report on mainScheduler. Their subscriptions share one CompositeDisposable that clear() empties,
 * so clear() also cancels a pending restart.
 */
package com.cysanix.video.stream.ui.service

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.stream.core.data.data.StreamAudioContract
import com.cysanix.video.stream.core.data.data.StreamAudioRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class StreamAudioPresenter(
    private val view: StreamAudioContract.View,
    private val repository: StreamAudioRepository,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : StreamAudioContract.Presenter {

    companion object {
        const val RESTART_DELAY_SECONDS = 5L
    }

    private val disposables = CompositeDisposable()
    /**
     * True only while a call has paused the audio. When the call ends, playback resumes only if
     * this listener paused it. Repeated ringing or off-hook callbacks pause only once.
     */
    private var pausedForCall = false

    /**
     * A ringing or answered call pauses the audio; it plays again when the call is over.
     */
    override val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Trace: RINGING pauses and sets the flag; OFFHOOK then does nothing; IDLE plays again
            // and resets the flag. An IDLE without a preceding call does not start playback.
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                if (pausedForCall) view.play()
                pausedForCall = false
            } else if (!pausedForCall) {
                pausedForCall = true
                view.pause()
            }
        }
    }

    override fun init(streamUrl: String?, streamId: String?) {
        // A null URL or id is stored as an empty string.
        repository.streamUrl = streamUrl ?: ""
        repository.streamId = streamId ?: ""
        session().subscribe({ view.initialiseMediaPlayer(it) }, { view.onSessionError(it) }).addTo(disposables)
    }

    /**
     * After a pause the stream is opened again, with a new session where one is needed.
     */
    override fun scheduleRestart() {
        // The view is told first, so it can show the restart during the five-second wait.
        view.onRequestRestart()
        // The delay runs on ioScheduler, then session() does a new lookup. Each restart therefore
        // fetches a new session whenever sessions are required.
        Single.timer(RESTART_DELAY_SECONDS, TimeUnit.SECONDS, ioScheduler)
            .flatMap { session() }
            .subscribe({ view.onRestartSuccess(it) }, { view.onRestartError(it) })
            .addTo(disposables)
    }

    override fun clear() {
        disposables.clear()
    }

    /**
     * The URL to play: with a session (KSession) where the audio needs one, which needs a signed-in
     * user.
     */
    private fun session(): Single<String> {
        // The flag is read on every call. Without it, the stored URL is emitted as is, with no
        // token or network call.
        val url = if (!ICStreamVideo.requiresKSessionOnFreeAudio) Single.fromCallable { repository.streamUrl }
        else repository.token
            .flatMap { repository.getSession(it, repository.tokenType) }
            .map {
                // The session is only stored on the repository; the value emitted is still
                // repository.streamUrl.
                repository.kSession = it
                repository.streamUrl
            }
        return url.subscribeOn(ioScheduler).observeOn(mainScheduler)
    }

    /**
     * Ready while paused (playWhenReady false) is no news: the pause has already been shown.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            ExoPlayer.STATE_BUFFERING -> view.onPlayerStateBuffering()
            // Ready with playWhenReady true is reported as playing.
            ExoPlayer.STATE_READY -> if (playWhenReady) view.onPlayerStateReady()
            ExoPlayer.STATE_ENDED -> view.onPlayerStateEnded()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        // Every player error schedules a restart, whatever its cause.
        scheduleRestart()
    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?) {}

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPositionDiscontinuity() {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}
}
