/*
 * onStartCommand reads the game id and asks loginRepo to set up the client. Only on success does
 * requestStream run, which fetches the publish point on the io scheduler and handles the result on
 * the main thread. An empty path ends in stopWith, while any other path becomes streamUrl and goes
 * into initialiseMediaPlayer. onDestroy disposes the pending request, so a late result cannot
 * start playback or post an event after the service has gone.
 */
package com.cysanix.football.data.commentary

import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.cysanix.football.BaseContext
import com.cysanix.football.data.login.GarlavoLoginListener
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.di.ServiceModule
import com.garlavo.services.request.NLSPublishPointRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Live audio commentary of a Garlavo game. The intent names the game ("liveId", as
 * GarlavoVideoActivity reads it); the Garlavo client is set up (logging in with the saved
 * credentials) and the game's live publish point gives the stream. A failed login posts
 * LiveAudioErrorEvent, a publish point without a path (no subscription) LiveAudioNoticeEvent, and
 * the service stops.
 */
class GarlavoLiveAudioService : BaseAudioService() {
    /**
     * Filled by the component in doInjection; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginRepo: GarlavoLoginRepo

    private var liveId: String? = null
    private var streamUrl: String? = null
    private var request: Disposable? = null

    /**
     * Gives "" while the intent has supplied no game id.
     */
    override val trackingLabel: String
        get() = liveId ?: ""

    override fun doInjection() {
        (application as BaseContext).appComponent().serviceComponent(ServiceModule()).injectTo(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Overwritten on every start command; a missing extra leaves null, and that null is passed
        // unchanged into the publish point request.
        liveId = intent?.getStringExtra("liveId")
        loginRepo.nlsClientSetup(this, object : GarlavoLoginListener {
            override fun onSuccess() = requestStream()
            override fun onFailure() = stopWith(LiveAudioErrorEvent())
        })
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // playback never restarts with a null intent.
        return START_NOT_STICKY
    }

    private fun requestStream() {
        val publishPointRequest = NLSPublishPointRequest(this, NLSPublishPointRequest.Type.GAME, liveId)
        publishPointRequest.setGs(NLSPublishPointRequest.GameStreamStatus.LIVE)
        publishPointRequest.putParam("gt", NLSPublishPointRequest.GameStreamType.BROADCAST.value)
        // A client that is not set up, or a publish point with no path, becomes "", which takes
        // the notice branch; an exception thrown by getPublishPoint reaches the error consumer and
        // posts LiveAudioErrorEvent instead.
        request = Single.fromCallable { loginRepo.nlsClient?.getPublishPoint(publishPointRequest)?.path ?: "" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                if (path.isEmpty()) {
                    stopWith(LiveAudioNoticeEvent())
                } else {
                    streamUrl = path
                    initialiseMediaPlayer()
                }
            }, { stopWith(LiveAudioErrorEvent()) })
    }

    override fun onDestroy() {
        // Disposing here stops a result that is still in flight from calling stopWith or
        // initialiseMediaPlayer on a destroyed service.
        request?.dispose()
        super.onDestroy()
    }

    override fun initialiseMediaPlayer() {
        // Releases any earlier player before replacing it, so a second start does not leave the
        // old stream playing.
        player?.release()
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory(DefaultBandwidthMeter()))
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        player?.addListener(this)
        // Uses a 60000 ms connect timeout and a 30000 ms read timeout, allows redirects between
        // http and https, and passes no transfer listener.
        val dataSourceFactory = DefaultHttpDataSourceFactory(Util.getUserAgent(this, packageName),
            null, 60000, 30000, true)
        player?.prepare(HlsMediaSource(Uri.parse(streamUrl), dataSourceFactory, null, null))
        play()
    }

    /**
     * The event is posted before stopSelf, so listeners on the bus hear why the audio ended before
     * the service is destroyed.
     */
    private fun stopWith(event: com.cysanix.rxbus.event.BusEvent) {
        rxBus.post(event)
        stopSelf()
    }
}
