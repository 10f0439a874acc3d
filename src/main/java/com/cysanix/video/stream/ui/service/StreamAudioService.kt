/*
 * Plays an HLS audio stream inside a foreground service, with a presenter handling session setup,
 * restarts and call-state events. onStartCommand passes the "url" and "audio_id" extras to the
 * presenter, which calls back through the View methods. initialiseMediaPlayer builds a fresh
 * ExoPlayer, play asks for audio focus before output starts, and the player-state callbacks redraw
 * one foreground notification with id 101. Focus changes pause, duck or resume the player; on API
 * 26+ the playbackDelayed and resumeOnFocusGain flags decide whether regaining focus resumes.
 * buildFocusRequest runs in onCreate, so focusRequest is set before play or pause read it on those
 * versions.
 */
package com.cysanix.video.stream.ui.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.cysanix.auth.common.toast
import com.cysanix.video.stream.R
import com.cysanix.video.stream.core.data.data.StreamAudioContract
import com.cysanix.video.stream.core.data.data.StreamAudioRepository
import com.cysanix.video.stream.core.data.main.MainStreamContract
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random

class StreamAudioService : Service(), AudioManager.OnAudioFocusChangeListener, StreamAudioContract.View {
    /**
     * Built on first use, which is the phoneStateListener lookup in onCreate; the presenter does
     * its work on the io scheduler and delivers results on the main thread.
     */
    private val presenter: StreamAudioContract.Presenter by lazy {
        StreamAudioPresenter(this,
                StreamAudioRepository(),
                Schedulers.io(),
                AndroidSchedulers.mainThread())
    }

    private lateinit var audioManager: AudioManager
    /**
     * Assigned only on API 26+, and read only inside the matching version checks.
     */
    private lateinit var focusRequest: AudioFocusRequest
    /**
     * Guards the three focus flags below, which are written from play and from the focus
     * callbacks.
     */
    private val focusLock = Any()
    /**
     * Uses the looper of the thread that creates the service; buildFocusRequest passes it so focus
     * callbacks arrive on that thread.
     */
    private val handler = Handler()
    private var player: SimpleExoPlayer? = null
    private var playbackDelayed = false
    private var playbackNowAuthorized = false
    /**
     * Starts true, so on API 26+ the first AUDIOFOCUS_GAIN callback resumes playback even without
     * an earlier transient loss.
     */
    private var resumeOnFocusGain = true
    private val binder = Binder()

    override fun onCreate() {
        super.onCreate()
        Timber.d("Starting live audio service")
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        Looper.myLooper() ?: Looper.prepare()
        // Without the needed permission this throws SecurityException; the service then runs on
        // without call-state updates.
        try {
            (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.listen(
                    presenter.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: SecurityException) {
            Timber.e(e, "Failed setting up telephony manager listener")
        }
        buildFocusRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Stopping live audio service")
        // The presenter is cleared first, then call-state events are unregistered, then the player
        // is stopped and released.
        presenter.clear()
        (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.listen(
                presenter.phoneStateListener, PhoneStateListener.LISTEN_NONE)
        player?.stop()
        player?.release()

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Same id as the startForeground call in setNotificationStatus, so this removes the status
        // notification.
        notificationManager.cancel(101)
        stopForeground(true)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart by the system can pass a null intent; the presenter is then not
        // initialised again.
        if (intent == null) return START_STICKY
        val streamName = intent.getStringExtra("url")
        val sessionId = intent.getStringExtra("audio_id")

        presenter.init(streamName, sessionId)

        return START_STICKY
    }

    override fun onSessionError(error: Throwable) {
        // A subscription failure gets its own message and anything else gets the generic one; both
        // end the service, which leads to onDestroy.
        val messageId = if (error is MainStreamContract.StreamInvalidSubscriptionException) {
            R.string.vid_stream_audio_subscription_error
        } else {
            R.string.vid_stream_audio_error
        }
        toast(getString(messageId))
        stopSelf()
    }

    override fun onRequestRestart() {
        setNotificationStatus(R.string.vid_stream_audio_notification_restarting)
    }

    override fun onRestartSuccess(streamUrl: String) {
        initialiseMediaPlayer(streamUrl)
    }

    override fun onRestartError(error: Throwable) {
        stopSelf()
    }

    override fun onPlayerStateBuffering() {
        setNotificationStatus(R.string.vid_stream_audio_notification_loading)
    }

    override fun onPlayerStateEnded() {
        // Stream end is not final: the presenter schedules a restart, then onRestartSuccess
        // reinitialises the player with the new URL, or onRestartError stops the service.
        presenter.scheduleRestart()
    }

    override fun onPlayerStateReady() {
        setNotificationStatus(R.string.vid_stream_audio_notification_playing)
    }

    override fun play() {
        // On API 26+ the result decides playback. GRANTED plays at once. DELAYED sets
        // playbackDelayed so the later AUDIOFOCUS_GAIN callback starts playback. FAILED and any
        // other result leave the player silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val res = audioManager.requestAudioFocus(focusRequest)
            synchronized(focusLock) {
                playbackNowAuthorized = when (res) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        player?.playWhenReady = false
                        false
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        player?.playWhenReady = true
                        setNotificationStatus(R.string.vid_stream_audio_notification_playing)
                        true
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        player?.playWhenReady = false
                        playbackDelayed = true
                        false
                    }
                    else -> false
                }
            }
        } else {
            // Older versions register this service as the listener for a plain focus request on
            // the music stream.
            val result = audioManager.requestAudioFocus(
                    this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                setNotificationStatus(R.string.vid_stream_audio_notification_playing)
                player?.playWhenReady = true
            } else {
                player?.playWhenReady = false
            }
        }
    }

    override fun pause() {
        // Focus is also given up, so no more focus callbacks arrive, and only a later play call
        // starts output again.
        setNotificationStatus(R.string.vid_stream_audio_notification_paused)
        player?.playWhenReady = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            audioManager.abandonAudioFocus(this)
        }
    }

    override fun initialiseMediaPlayer(streamUrl: String) {
        val bandwidthMeter = DefaultBandwidthMeter()
        val trackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)

        // The presenter is detached before the old player stops, so that stop sends no state
        // events to it; the old player is released before a new one takes its place.
        player?.removeListener(presenter)
        player?.stop()
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        player?.addListener(presenter)

        // User agent built from the package name, no transfer listener, 60000 ms connect timeout,
        // 30000 ms read timeout, and redirects between HTTP and HTTPS allowed.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(this, packageName),
                null,
                60000,
                30000,
                true)

        // The null handler and listener mean no media-source events are reported here; state still
        // reaches the presenter through the player listener.
        val mediaSource = HlsMediaSource(Uri.parse(streamUrl), dataSourceFactory, null, null)
        player?.prepare(mediaSource)
        // Preparation has started, but sound only begins once play gets audio focus.
        play()
    }

    override fun setNotificationStatus(res: Int) {
        // The notification is rebuilt in full on every status change. Creating a channel whose id
        // already exists does not create a second one, so calling this each time on API 26+ is
        // harmless.
        val notificationId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            ""
        }
        val notification = NotificationCompat.Builder(this, notificationId)
                .setContentTitle(applicationContext.getString(R.string.vid_stream_audio_notification_title))
                .setContentText(applicationContext.getString(res))
                .setContentIntent(PendingIntent.getActivity(this, Random().nextInt(),
                        applicationContext.packageManager
                                .getLaunchIntentForPackage(applicationContext.packageName),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .setShowWhen(false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_vid_audio_service_small_icon)
                .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources,
                        R.drawable.ic_vid_audio_service_large_icon))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()

        // The first call promotes the service to the foreground; later calls with id 101 replace
        // the shown notification.
        startForeground(101, notification)
    }

    private fun createNotificationChannel(): String {
        val channelId = "live_audio_service"
        val channelName = "Live Audio Service"
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * On API 26+, ducking cuts volume to 0.2 and a gain restores 1.0. A gain only resumes if a
     * flag is set, and both flags are then cleared. Example: transient loss sets
     * resumeOnFocusGain, the next gain plays and clears it, and a second gain without a new loss
     * does nothing. After a permanent loss both flags are false, so a gain leaves playback paused.
     */
    override fun onAudioFocusChange(audioFocusChanged: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            when (audioFocusChanged) {
            /*
             * Permanently lost audio focus - API >= 26.
             * We need to stop playback.
             */
                AudioManager.AUDIOFOCUS_LOSS -> {
                    synchronized(focusLock) {
                        resumeOnFocusGain = false
                        playbackDelayed = false
                    }
                    player?.playWhenReady = false
                    setNotificationStatus(R.string.vid_stream_audio_notification_paused)
                }
            /*
             * Lost audio focus temporarily - API >= 26.
             * We need to pause playback, but know that we'll likely have focus again shortly.
             */
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    synchronized(focusLock) {
                        resumeOnFocusGain = true
                        playbackDelayed = false
                    }
                    player?.playWhenReady = false
                    setNotificationStatus(R.string.vid_stream_audio_notification_paused)
                }
            /*
             * Lost audio focus temporarily - API >= 26.
             * We play at reduced volume (ducking).
             */
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    synchronized(focusLock) {
                        resumeOnFocusGain = true
                        playbackDelayed = false
                    }
                    player?.volume = 0.2f
                }
            /*
             * Gained audio focus back - API >= 26.
             * Resume playback if it was delayed or paused temporarily.
             */
                AudioManager.AUDIOFOCUS_GAIN -> {
                    if (playbackDelayed || resumeOnFocusGain) {
                        synchronized(focusLock) {
                            playbackDelayed = false
                            resumeOnFocusGain = false
                        }
                        player?.playWhenReady = true
                        player?.volume = 1.0f
                        setNotificationStatus(R.string.vid_stream_audio_notification_playing)
                    }
                }
            }
        } else {
            // Older versions keep no flags: any gain resumes, even after a permanent loss. Duck
            // events have no branch, so playback goes on at full volume.
            when (audioFocusChanged) {
            /*
             * Permanently lost audio focus - API < 26
             * We need to stop playback.
             */
                AudioManager.AUDIOFOCUS_LOSS -> {
                    player?.playWhenReady = false
                    setNotificationStatus(R.string.vid_stream_audio_notification_paused)
                }
            /*
             * Lost audio focus temporarily - API < 26
             * We need to stop playback.
             */
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    player?.playWhenReady = false
                    setNotificationStatus(R.string.vid_stream_audio_notification_paused)
                }
            /*
             * Gained audio focus back - API < 26
             */
                AudioManager.AUDIOFOCUS_GAIN -> {
                    player?.playWhenReady = true
                    setNotificationStatus(R.string.vid_stream_audio_notification_playing)
                }
            }
        }
    }

    private fun buildFocusRequest() {
        // Accepting delayed gain is what lets play receive AUDIOFOCUS_REQUEST_DELAYED; the speech
        // content type goes with the media usage in the audio attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = AudioFocusRequest
                    .Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(AudioAttributes.Builder().run {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        build()
                    })
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this, handler)
            focusRequest = builder.build()
        }
    }

    /**
     * Clients bound in the same process use getService to call this service instance directly.
     */
    inner class Binder : android.os.Binder() {
        fun getService(): StreamAudioService {
            return this@StreamAudioService
        }
    }
}
