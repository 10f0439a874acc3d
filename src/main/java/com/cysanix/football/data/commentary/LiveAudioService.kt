/*
 * onStartCommand chooses the entry id and then takes exactly one of two branches. If the
 * video_provider resource equals the stream provider string, checkStreamSubscription checks the
 * account's subscription status. Otherwise the KSession fetcher is asked for a session and
 * entitlement. Both branches end either in initialiseMediaPlayer, which plays streamUrl as HLS, or
 * in stopWith, which posts an event and stops the service. checkStreamSubscription is an RxJava 1
 * chain whose work runs on the Schedulers2 RxJava 2 schedulers through Executor wrappers.
 */
package com.cysanix.football.data.commentary

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.cysanix.football.BaseContext
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.LoginManager
import com.cysanix.football.data.videos.KSessionFetcher
import com.cysanix.football.di.ServiceModule
import com.cysanix.football.ui.videos.view.VideoIntentKeys
import rx.Subscription
import rx.schedulers.Schedulers
import uk.co.tribehive.fli.nottingham.R
import java.util.concurrent.Executor

/**
 * Live audio commentary of the stream provider. The intent names the audio entry (the Palace
 * audio, VideoIntentKeys.audio()) or the video whose audio plays (VideoIntentKeys.InLeagueActivity).
 * The entry plays only with a KSession that the viewer's account is entitled to: a refused or
 * failed session posts LiveAudioErrorEvent, no subscription LiveAudioNoticeEvent, and the service
 * stops. Under the stream provider the viewer's stream account decides, as in the video player:
 * an Active subscription plays the entry's audio, anything else posts LiveAudioNoticeEvent.
 */
class LiveAudioService : BaseAudioService() {
    /**
     * These lateinit fields are filled by the component in doInjection and throw if read before
     * injection.
     */
    lateinit var videoRepository: KSessionFetcher
    lateinit var context: BaseContext
    lateinit var preferences: SharedPreferences
    lateinit var loginManager: LoginManager
    lateinit var dataSource: Schedulers2

    private var entryId: String? = null
    private var streamUrl: String? = null
    private var subscription: Subscription? = null

    override val trackingLabel: String
        get() = entryId ?: ""

    override fun doInjection() {
        (application as BaseContext).appComponent().serviceComponent(ServiceModule()).injectTo(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Kept apart from entryId because whether it is non-null decides the last argument given
        // to getKSession.
        val palaceAudio = intent?.getStringExtra(VideoIntentKeys.audio())
        entryId = palaceAudio ?: intent?.getStringExtra(VideoIntentKeys.InLeagueActivity.key())
        // When the strings match, the early return means getKSession is never called for the
        // stream provider.
        if (videoRepository.resources.getString(R.string.video_provider) == getString(R.string.video_provider_stream)) {
            checkStreamSubscription()
            return START_NOT_STICKY
        }
        // The first callback plays the entry only when kSession is non-null and entitled is
        // exactly true, so a null entitlement counts as not entitled. The second callback posts
        // LiveAudioErrorEvent and the third posts LiveAudioNoticeEvent.
        videoRepository.getKSession(entryId, { kSession, _, entitled ->
            if (kSession != null && entitled == true) {
                // Fills the audio URL resource template with the entry id and the KSession.
                streamUrl = getString(R.string.live_audio_stream_url, entryId, kSession)
                initialiseMediaPlayer()
            } else {
                stopWith(LiveAudioNoticeEvent())
            }
        }, { stopWith(LiveAudioErrorEvent()) }, { stopWith(LiveAudioNoticeEvent()) }, palaceAudio != null)
        return START_NOT_STICKY
    }

    private fun checkStreamSubscription() {
        // Each Executor passes every Runnable to scheduleDirect on the RxJava 2 scheduler, so
        // Schedulers2 decides the threads for this RxJava 1 chain.
        subscription = loginManager.getSubscriptionInfo()
            .subscribeOn(Schedulers.from(Executor { dataSource.io().scheduleDirect(it) }))
            .observeOn(Schedulers.from(Executor { dataSource.ui().scheduleDirect(it) }))
            .subscribe({ info ->
                if ("Active".equals(info.subscriptionInfo?.status, ignoreCase = true)) {
                    // The stream provider's streams play without a KSession.
                    streamUrl = Uri.parse(getString(R.string.live_audio_stream_url, entryId, "")).buildUpon().clearQuery().build().toString()
                    // Runs only when the status equals "Active" ignoring case, so "ACTIVE" also
                    // plays. streamUrl is the template filled with an empty KSession and then
                    // stripped of its whole query string.
                    initialiseMediaPlayer()
                } else {
                    // This covers a null subscription info or null status as well. A failed lookup
                    // also posts LiveAudioNoticeEvent here, not LiveAudioErrorEvent.
                    stopWith(LiveAudioNoticeEvent())
                }
            }, { stopWith(LiveAudioNoticeEvent()) })
    }

    override fun onDestroy() {
        // Unsubscribes so that a subscription result arriving after destruction is dropped; the
        // fetcher is then asked to clear its own disposable.
        subscription?.unsubscribe()
        videoRepository.clearDisposable()
        super.onDestroy()
    }

    override fun initialiseMediaPlayer() {
        // Releases any player from an earlier start before building the new one.
        player?.release()
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory(DefaultBandwidthMeter()))
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        player?.addListener(this)
        val dataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(this, packageName),
            null, 60000, 30000, true)
        player?.prepare(HlsMediaSource(Uri.parse(streamUrl), dataSourceFactory, null, null))
        play()
    }

    private fun stopWith(event: com.cysanix.rxbus.event.BusEvent) {
        // Posting before stopSelf lets listeners hear the reason before onDestroy runs.
        rxBus.post(event)
        stopSelf()
    }
}
