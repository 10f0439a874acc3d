/*
 * A base class for a foreground Android service that plays live audio commentary through
 * ExoPlayer, keeps a status notification in step with playback and pauses during phone calls.
 * onCreate runs initNecessities, which calls the subclass's doInjection before it reads
 * telephonyManager. Subclasses build the player in initialiseMediaPlayer. Player callbacks change
 * the notification text, and a player error or the end of the stream leads to
 * attemptRestartingAudio, which calls initialiseMediaPlayer again after two seconds until
 * MAX_RESTART_TIMES is exceeded. onDestroy cancels any pending restart, stops listening for calls,
 * posts AudioServiceStoppedEvent and releases the player.
 */
package com.cysanix.football.data.commentary

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.rxbus.RxBus
import timber.log.Timber
import rx.Observable
import rx.Subscription
import uk.co.tribehive.fli.nottingham.R
import java.util.Random
import java.util.concurrent.TimeUnit

abstract class BaseAudioService : Service(), ExoPlayer.EventListener {
    // Pauses playback while a call is ringing or active and resumes once the line is idle
    private val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    // IDLE calls play() every time, whether or not a call was what paused
                    // playback.
                    play()
                }
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                    pause()
                }
            }
            super.onCallStateChanged(state, incomingNumber)
        }
    }
    lateinit var notificationManager: NotificationManager
    lateinit var trackingService: TrackingService
    lateinit var rxBus: RxBus
    /**
     * Only read through safe calls, so if it stays null the service runs without pausing for
     * calls.
     */
    var telephonyManager: TelephonyManager? = null
    var audioManager: AudioManager? = null
    protected var player: SimpleExoPlayer? = null
    /**
     * Holds the pending delayed restart so that onDestroy can cancel it before the player is
     * released.
     */
    private var restart: Subscription? = null
    /**
     * Only this class touches it and the shown code never resets it, so the limit covers the whole
     * life of the service.
     */
    private var accumulatedRestartTimes: Int = 0

    /**
     * Returning null means clients can only start the service, not bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initNecessities()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Stopping live audio service")
        trackingService.trackEvent("Live Audio", "Stop", trackingLabel, null)
        restart?.unsubscribe()
        // LISTEN_NONE removes the call-state listener that initNecessities registered.
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        rxBus.post(AudioServiceStoppedEvent())
        player?.stop()
        player?.release()
        stopForeground(true)
        // Cancels the notification by the same ID that startForeground used.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    protected abstract val trackingLabel: String

    protected open fun play() {
        setNotificationStatus(R.string.audio_commentary_notification_playing)
        // Raise the music stream to 80% of its maximum if it is below half
        val maxStreamVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 100
        // Example: with a maximum of 15, half is 7 by integer division, so a volume of 7 stays as
        // it is, while 6 is raised to (0.8 * 15).toInt() = 12. If audioManager is null the
        // fallbacks pass the check, but the safe call then does nothing.
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        if (streamVolume < maxStreamVolume / 2) {
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, (0.8 * maxStreamVolume).toInt(), 0)
        }

        // The notification text is set again once the player reports STATE_READY.
        player?.playWhenReady = true
        trackingService.trackEvent("Live Audio", "Start", trackingLabel, null)
    }

    protected open fun pause() {
        setNotificationStatus(R.string.audio_commentary_notification_paused)
        player?.playWhenReady = false
    }

    private fun setNotificationStatus(res: Int) {
        val deepLinkScheme = applicationContext.getString(R.string.deep_link_scheme)
        val deepLinkHost = applicationContext.getString(R.string.audio_deep_link_host)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$deepLinkScheme://$deepLinkHost"),
            baseContext, MainActivity::class.java)
        // A random request code gives a distinct PendingIntent on each call. FLAG_IMMUTABLE is
        // required from Android 12.
        val pendingIntent = PendingIntent.getActivity(this, Random().nextInt(),
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(applicationContext.getString(R.string.audio_commentary_notification_title))
            .setContentText(applicationContext.getString(res))
            .setContentIntent(pendingIntent)
            .setShowWhen(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // On Android O and later the channel must exist before the notification is posted.
        // Creating a channel that already exists with the same ID is harmless.
        createNotificationChannel()
        // Each status change posts again under NOTIFICATION_ID, which replaces the text.
        // setOnlyAlertOnce stops the updates from alerting again.
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) { }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?) { }

    override fun onLoadingChanged(isLoading: Boolean) { }

    override fun onPlaybackParametersChanged(parameters: PlaybackParameters?) { }

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.e(error, "Audio commentary playback error")
        attemptRestartingAudio()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // An ended live stream is handled like a failure and triggers a restart.
            ExoPlayer.STATE_ENDED -> {
                attemptRestartingAudio()
            }
            ExoPlayer.STATE_BUFFERING -> {
                setNotificationStatus(R.string.audio_commentary_notification_loading)
            }
            ExoPlayer.STATE_READY -> {
                setNotificationStatus(if (playWhenReady) R.string.audio_commentary_notification_playing
                    else R.string.audio_commentary_notification_paused)
            }
        }
    }

    override fun onPositionDiscontinuity() { }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = CHANNEL_NAME
            val descriptionText = CHANNEL_DESCRIPTION

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel  = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }

            val notificationManager: NotificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Re-initialises the player after a short delay, giving up once the restart limit is exceeded
    protected fun attemptRestartingAudio() {
        // The count rises before the check, so with a limit of 5 the first five calls schedule
        // restarts and the sixth gives up.
        accumulatedRestartTimes++
        if (accumulatedRestartTimes > MAX_RESTART_TIMES) {
            rxBus.post(AudioRestartLimitEvent())
            // Stopping the service leads to onDestroy, which releases the player.
            stopSelf()
        } else {
            // doOnSubscribe runs at once on subscribe, so the restarting text shows during the
            // wait. With no scheduler given, RxJava's delay emits on its computation scheduler.
            restart = Observable.just(null)
                .delay(2, TimeUnit.SECONDS)
                .doOnSubscribe {
                    setNotificationStatus(R.string.audio_commentary_notification_restarting)
                }
                .subscribe({
                    initialiseMediaPlayer()
                }, { error ->
                    Timber.e(error, "Failed scheduling restart")
                })
        }
    }

    companion object {
        const val CHANNEL_ID = "live_audio_service"
        const val CHANNEL_NAME = "live audio service"
        const val CHANNEL_DESCRIPTION = "live audio service"
        const val MAX_RESTART_TIMES = 5
        /**
         * Shared by startForeground and cancel so that both refer to the same notification.
         */
        const val NOTIFICATION_ID = 65534
    }

    private fun initNecessities() {
        Timber.d("Starting live audio service")
        // Must run first, because the lateinit fields and telephonyManager are used straight after
        // it.
        doInjection()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        try {
            // Without phone-state permission this can throw. The service then keeps playing
            // without pausing for calls.
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (exception: SecurityException) {
            Timber.e(exception, "Failed setting up telephony manager listener")
        }
    }

    protected abstract fun doInjection()

    /**
     * Called again on every scheduled restart, not only at startup.
     */
    protected abstract fun initialiseMediaPlayer()
}
