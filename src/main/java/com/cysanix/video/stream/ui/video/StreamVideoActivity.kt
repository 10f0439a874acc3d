/*
 * Plays a stream full screen with ExoPlayer and records viewing figures into the view model's
 * tracking model. It plays HLS, or DRM-protected DASH, depending on what the view model emits.
 * onCreate builds the view model from intent extras and subscribes to its LiveData, and the player
 * is created only when prepareMedia emits a wrapper. The playback position is kept across
 * recreation through the saved bundle and viewModel.elapsed, then reapplied in onResume. onStop
 * records duration and last position, releases the player and notifies the view model; an error
 * from the view model or the player ends the screen.
 */
package com.cysanix.video.stream.ui.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.belralin.icutils.utils.showToast
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastAudioVisual
import com.cysanix.video.stream.R
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.data.video.StreamVideoRepository
import com.cysanix.video.stream.core.models.StreamVideoPlayerWrapper
import logging.errors.ErrorLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.vid__video_activity.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong

class StreamVideoActivity: AppCompatActivity() {

    companion object {
        const val STREAM_ACTIVITY_REQUEST_CODE = 0

        /**
         * Result handed back to the caller when the error observer receives a
         * StreamInvalidSubscriptionException.
         */
        const val RESULT_CODE_INVALID_SUBSCRIPTION = 400

        /**
         * Keys read by createViewModel, and the two video keys below by onCreate; stream id and
         * video fields fall back to an empty string when missing.
         */
        const val EXTRA_STREAM_ID = "stream_id"
        const val EXTRA_STREAM_URL = "stream_url"
        const val EXTRA_LIVE_VIDEO = "live_video"
        const val EXTRA_IS_VIDEO_FREE = "video_free"
        const val EXTRA_DRM_URL = "drm_url"

        const val EXTRA_VIDEO_ID = "video_id"
        const val EXTRA_VIDEO_TITLE = "video_title"

        /**
         * Bundle key holding the player position in milliseconds.
         */
        const val ELAPSED = "elapsed"
    }

    private lateinit var viewModel: StreamVideoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vid__video_activity)
        createViewModel()
        observeError()
        observeSession()
        observeShowVideo()
        observeShowUsername()
        initVideoPlayer()
        // Copies the video id and title into the tracking model after the observers are
        // registered; a missing extra becomes an empty string.
        viewModel.videoTrackingModel = viewModel.videoTrackingModel.copy(
            videoID = intent.getStringExtra(EXTRA_VIDEO_ID) ?: "",
            videoTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE) ?: ""
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
        // elapsed is set by onSaveInstanceState or onRestoreInstanceState; the seek only happens
        // when the view currently holds a player.
        viewModel.elapsed?.let {
            video_player.player?.seekTo(it)
        }
        // The timestamp is the current UTC time with milliseconds always written as 000. The
        // seconds value uses integer division, so 4999 ms becomes 4.
        viewModel.videoTrackingModel = viewModel.videoTrackingModel.copy(
            delayBeforePlaybackStarted = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().time),
            timeBeforePlaybackInSeconds = (video_player.player?.currentPosition?: 0) / 1000
        )
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Saves the position in milliseconds, or 0 with no player; the same value also goes to the
        // view model, which outlives the activity.
        outState?.putLong(ELAPSED, video_player.player?.currentPosition ?: 0)
        viewModel.elapsed = video_player.player?.currentPosition ?: 0
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // With a non-null bundle that lacks the key, getLong yields 0; elapsed becomes null only
        // when there is no bundle.
        viewModel.elapsed = savedInstanceState?.getLong(ELAPSED)
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the position; the player then reports READY with playWhenReady false,
        // which records the pause time.
        video_player.player?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        // Milliseconds are divided as floats and rounded, so 125400 ms gives 125 and 125600 ms
        // gives 126. These figures must be read before the release below.
        viewModel.videoTrackingModel = viewModel.videoTrackingModel.copy(
            videoDuration = video_player?.player?.duration?.toFloat()?.div(1000)?.roundToLong() ?: 0,
            timeWhenLastPausedInSeconds = video_player.player?.currentPosition?.toFloat()?.div(1000)?.roundToLong() ?: 0
        )
        video_player?.player?.release()
        viewModel.onVideoStopped()
    }

    // region Init Stuff

    private fun createViewModel() {
        // ViewModelProviders returns the existing view model after a configuration change, so this
        // factory and repository are used only when none exists yet.
        viewModel = ViewModelProviders.of(this, StreamVideoViewModelFactory(
            Schedulers.io(),
            AndroidSchedulers.mainThread(),
            StreamVideoRepository(
                intent.getStringExtra(EXTRA_STREAM_ID) ?: "",
                intent.getStringExtra(EXTRA_STREAM_URL),
                intent.getBooleanExtra(EXTRA_LIVE_VIDEO, false),
                intent.getBooleanExtra(EXTRA_IS_VIDEO_FREE, false),
                intent.getStringExtra(EXTRA_DRM_URL)
            ),
            TrackingHub.broadcaster()
        )).get(StreamVideoViewModel::class.java)
    }

    private fun initVideoPlayer() {
        // Controls stay hidden until the player first reaches READY, where they are switched on.
        video_player.useController = false
        // Hides status and navigation bars; the sticky immersive flag lets them reappear briefly
        // on a swipe.
        video_player.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun observeError() {
        viewModel.error.observe(this@StreamVideoActivity, object: Observer<Throwable> {
            override fun onChanged(error: Throwable?) {
                error?.let { ErrorLog.log(it) }
                // An invalid subscription is reported to the caller as a result code with no
                // toast. Every other error shows the generic message, and both paths finish the
                // activity.
                if (error is MainStreamContract.StreamInvalidSubscriptionException) {
                    setResult(RESULT_CODE_INVALID_SUBSCRIPTION)
                } else {
                    showToast(getString(R.string.vid_stream_generic_error_message))
                }
                finish()
            }
        })
    }

    private fun observeSession() {
        viewModel.prepareMedia.observe(this, object: Observer<StreamVideoPlayerWrapper> {
            override fun onChanged(streamVideoPlayerWrapper: StreamVideoPlayerWrapper?) {
                streamVideoPlayerWrapper?.let {
                    // The player is built before onVideoStarted is sent to the view model.
                    prepareMedia(it.drmVideo, it.streamUrl)
                    viewModel.onVideoStarted()
                }
            }
        })
    }

    private fun observeShowVideo() {
        viewModel.showVideo.observe(this, Observer<Boolean> {
           findViewById<RelativeLayout>(R.id.vid__stream_blacklist_layout)?.apply {
               // true hides the blacklist layout; false or null shows it.
               visibility = if (it == true) View.GONE else View.VISIBLE
           }
        })
    }

    private fun observeShowUsername() {
        viewModel.showUsername.observe(this, Observer<Boolean> {
            findViewById<TextView>(R.id.vid__stream_username)?.apply {
                // The username is shown only for true; false or null hides it.
                visibility = if(it == true) View.VISIBLE else View.GONE
            }
        })
    }

    // endregion

    // region Player Stuff

    private fun prepareMedia(drmVideo: Boolean, streamUrl: String) {

        val userAgent = Util.getUserAgent(this, packageName)

        // Arguments are user agent, no transfer listener, 60000 ms connect timeout, 30000 ms read
        // timeout and cross-protocol redirects allowed. The same factory feeds the media source
        // and, for DRM, the session manager.
        val simpleExoPlayer = DefaultHttpDataSourceFactory(userAgent, null, 60000, 30000, true).run {
            if (drmVideo) {
                getDrmPlayer(this, streamUrl)
            } else {
                getNormalPlayer(this, streamUrl)
            }
        }

        simpleExoPlayer?.apply {
            addListener(object : ExoPlayer.EventListener {
                override fun onTimelineChanged(timeline: Timeline?, manifest: Any?) {
                    // Called when the timeline and/or manifest has been refreshed.
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {
                    // Called when the available or selected tracks change.
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    // Called when the player starts or stops loading the source.
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        ExoPlayer.STATE_READY -> {
                            video_player.useController = true
                            // A READY state with playWhenReady false is treated as a pause,
                            // recording position in seconds and the UTC time of the pause.
                            if (!playWhenReady) { // player is paused
                                viewModel.videoTrackingModel = viewModel.videoTrackingModel.copy(
                                    timeWhenLastPausedInSeconds = video_player.player?.currentPosition?.toFloat()?.div(1000)?.roundToLong() ?: 0,
                                    delayBeforeTimeWhenLastPausedFormatted = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().time)
                                )
                            }
                        }
                        ExoPlayer.STATE_ENDED -> {
                            // ENDED counts as completion only when the position has reached the
                            // duration.
                            if (isVideoCompleted()) {
                                viewModel.onVideoCompleted()
                            }
                            if (isVideoCompleted()) {
                                viewModel.videoTrackingModel = viewModel.videoTrackingModel.copy(
                                    timeWhenLastPausedInSeconds = video_player.player?.currentPosition?.toFloat()?.div(1000)?.roundToLong() ?: 0,
                                    delayBeforeTimeWhenLastPausedFormatted = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().time)
                                )
                            }
                        }
                    }
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
                    // Called when the current playback parameters change.
                }

                override fun onPositionDiscontinuity() {
                    // Called when a position discontinuity occurs without a change to the timeline.
                }

                override fun onPlayerError(error: ExoPlaybackException?) {
                    // Player errors go into the same LiveData as view model errors, so
                    // observeError logs them, shows the generic toast and finishes.
                    viewModel.error.value = error
                }
            })

            // Playback starts as soon as the prepared source is ready.
            playWhenReady = true
        }
        // Replaces whatever player the view held; a null result leaves the view without a player.
        video_player.player = simpleExoPlayer
    }

    private fun getNormalPlayer(dataSourceFactory: DefaultHttpDataSourceFactory, streamUrl: String): SimpleExoPlayer? {
        val videoTrackSelectionFactory = DefaultTrackSelector()
        // HLS source with no event handler or listener attached.
        val normalMediaSource = HlsMediaSource(Uri.parse(streamUrl), dataSourceFactory, null, null)
        val playerInstance = ExoPlayerFactory.newSimpleInstance(this, videoTrackSelectionFactory)
        playerInstance.prepare(normalMediaSource)
        return playerInstance
    }

    private fun getDrmPlayer(dataSourceFactory: DefaultHttpDataSourceFactory, streamUrl: String): SimpleExoPlayer? {
        // The DRM session manager comes from the view model and is built on the same HTTP data
        // source factory; it is passed to the renderers as is.
        val drmSessionManager: DefaultDrmSessionManager<FrameworkMediaCrypto>? = viewModel.getDrmSessionManager(dataSourceFactory)

        val bandwidthMeter = DefaultBandwidthMeter()
        // Adaptive selection switches video quality using throughput measured by this bandwidth
        // meter.
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val videoTrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val renderersFactory = DefaultRenderersFactory(this, drmSessionManager)

        val dashMediaSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
        // DASH source whose chunks load through the same HTTP factory, with no event handler or
        // listener.
        val mediaSource = DashMediaSource(Uri.parse(streamUrl), dataSourceFactory, dashMediaSourceFactory, null, null)
        val playerInstance = ExoPlayerFactory.newSimpleInstance(renderersFactory, videoTrackSelector)
        playerInstance.prepare(mediaSource)
        return playerInstance
    }

    private fun isVideoCompleted(): Boolean {
        // With no player this compares 0 with 1 and returns false; a position of 60000 against a
        // duration of 60000 returns true.
        return (video_player.player?.currentPosition ?: 0) >= (video_player.player?.duration ?: 1)
    }

    // endregion
}
