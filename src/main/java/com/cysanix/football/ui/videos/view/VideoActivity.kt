/*
 * Reads the video or the stream from the intent in onCreate and picks one of four paths. Each path
 * ends in play or showMessage. The lateinit fields must be injected before onCreate reads them.
 * The checks use Rx1 subscriptions scheduled on dataSource's Rx2 schedulers through Executor
 * adapters. Only the latest subscription is kept, and onDestroy unsubscribes it, clears the
 * fetcher and releases the player.
 */
package com.cysanix.football.ui.videos.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.LoginManager
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.videos.KSessionFetcher
import com.cysanix.football.data.videos.StreamDrmRepo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.databinding.VideoPlayerBinding
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.ui.common.view.BaseActivity
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.material.snackbar.Snackbar
import rx.Subscription
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R
import java.util.concurrent.Executor

/**
 * Plays a protected stream: the viewer's KSession is fetched for the video's entry, a session
 * without entitlements gets the subscription message, a blacklisted device (DRM blacklist) the
 * error, and only then the player gets the stream. A stream handed in with its DRM licence URL
 * (Extras), or a video known only by its link (no entry id, a news article's), plays as given.
 * Under the stream provider, whose KSession answer is empty, the viewer's stream account decides:
 * an active subscription plays the video's stream.
 */
class VideoActivity : BaseActivity() {

    /**
     * Set through activityComponent.injectTo; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: KSessionFetcher
    lateinit var dataSource: Schedulers2
    lateinit var videoCache: StreamDrmRepo
    lateinit var trackingService: TrackingService
    lateinit var loginManager: LoginManager

    lateinit var binding: VideoPlayerBinding
    /**
     * Null until play runs and again after onDestroy; the setter is private.
     */
    var player: SimpleExoPlayer? = null
        private set
    /**
     * Holds only the most recent check; checkStreamSubscription and checkBlacklist each overwrite
     * it.
     */
    private var subscription: Subscription? = null

    override fun doInjections(activityComponent: ActivityComponent) {
        activityComponent.injectTo(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        // The layout's logo bar is the screen's one bar (the theme has none).
        setSupportActionBar(binding.toolbar)
        // A Video extra takes precedence over the stream extra. A video with an empty id and a
        // non-empty url plays its url with no entitlement check. Any other video is checked, and
        // the raw stream extra is used only when there is no video.
        val video = intent.getSerializableExtra("video") as? Video
        val stream = intent.getStringExtra(VideoIntentKeys.Extras.streamKey())
        binding.setVideo(video)
        binding.setTitle(video?.title)
        trackingService.setCurrentScreen(Screen("Video", video?.id))
        when {
            video != null && video.id.isEmpty() && !video.url.isNullOrEmpty() -> play(video.url)
            video != null -> checkEntitlement(video)
            !stream.isNullOrEmpty() -> play(stream)
            else -> showMessage(R.string.youtube_video_could_not_play)
        }
    }

    private fun checkEntitlement(video: Video) {
        // The provider is chosen by comparing two string resources; when they match, the stream
        // account's subscription decides instead of the KSession.
        if (repository.resources.getString(R.string.video_provider) == getString(R.string.video_provider_stream)) {
            checkStreamSubscription(video)
            return
        }
        // Plays only with a non-empty session and entitled exactly true, so a null entitled counts
        // as not entitled. The second callback shows the generic error and the third shows the
        // subscription message.
        repository.getKSession(video.id, { kSession, _, entitled ->
            if (kSession.isNullOrEmpty() || entitled != true) {
                showMessage(R.string.video_subscription_required)
            } else {
                checkBlacklist(video, kSession)
            }
        }, { showMessage(R.string.youtube_video_could_not_play) },
                { showMessage(R.string.video_subscription_required) })
    }

    private fun checkStreamSubscription(video: Video) {
        // The Rx1 schedulers are built by wrapping the Rx2 schedulers' scheduleDirect in an
        // Executor, so the lookup runs on io and the result returns on ui.
        subscription = loginManager.getSubscriptionInfo()
                .subscribeOn(rx.schedulers.Schedulers.from(Executor { dataSource.io().scheduleDirect(it) }))
                .observeOn(rx.schedulers.Schedulers.from(Executor { dataSource.ui().scheduleDirect(it) }))
                .subscribe({ info ->
                    val url = video.url
                    // The status check ignores case, so "active" passes; a missing
                    // subscriptionInfo or status fails it.
                    if (!"Active".equals(info.subscriptionInfo?.status, ignoreCase = true)) {
                        showMessage(R.string.video_subscription_required)
                    } else if (url.isNullOrEmpty()) {
                        showMessage(R.string.youtube_video_could_not_play)
                    } else {
                        play(url)
                    }
                }, { error ->
                    Timber.e(error)
                    // A failed lookup is treated as no subscription, not as a play error.
                    showMessage(R.string.video_subscription_required)
                })
    }

    private fun checkBlacklist(video: Video, kSession: String) {
        subscription = videoCache.getBlacklisted(kSession)
                .subscribeOn(rx.schedulers.Schedulers.from(Executor { dataSource.io().scheduleDirect(it) }))
                .observeOn(rx.schedulers.Schedulers.from(Executor { dataSource.ui().scheduleDirect(it) }))
                .subscribe({ response ->
                    val url = video.url
                    // A blacklisted device wins over everything. Otherwise the session is appended
                    // as the ks query parameter; for example a url ending /index.m3u8 with session
                    // abc becomes /index.m3u8?ks=abc.
                    if (response.blacklisted) {
                        showMessage(R.string.video_blacklisted)
                    } else if (url.isNullOrEmpty()) {
                        showMessage(R.string.youtube_video_could_not_play)
                    } else {
                        play(Uri.parse(url).buildUpon().appendQueryParameter("ks", kSession).build().toString())
                    }
                }, { error ->
                    Timber.e(error)
                    showMessage(R.string.youtube_video_could_not_play)
                })
    }

    private fun play(stream: String) {
        val player = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector())
        // The HTTP source uses the app name as user agent, 8000 ms connect and read timeouts, and
        // allows cross-protocol redirects; the stream is always prepared as HLS.
        val dataSourceFactory = DefaultHttpDataSourceFactory(getString(R.string.app_name), null, 8000, 8000, true)
        player.prepare(HlsMediaSource(Uri.parse(stream), dataSourceFactory, null, null))
        // Autoplay defaults to true when the intent has no autoplay extra, and the binding's
        // playing flag follows it.
        player.playWhenReady = intent.getBooleanExtra("autoplay", true)
        binding.exoPlayerView.player = player
        binding.exoPlayerView.visibility = View.VISIBLE
        binding.setIsPlaying(player.playWhenReady)
        this.player = player
    }

    private fun showMessage(message: Int) {
        // Every failure path clears the playing flag before the snackbar appears.
        binding.setIsPlaying(false)
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Pending work is cancelled before the player is released and set to null, and
        // super.onDestroy runs last.
        subscription?.unsubscribe()
        repository.clearDisposable()
        player?.release()
        player = null
        super.onDestroy()
    }
}
