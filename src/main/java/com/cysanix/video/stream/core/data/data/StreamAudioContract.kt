package com.cysanix.video.stream.core.data.data

import android.telephony.PhoneStateListener
import com.google.android.exoplayer2.ExoPlayer

/**
 * The live audio service and its presenter: the presenter gets the stream's session, follows the
 * player's states and phone calls, and restarts the stream when it ends.
 */
interface StreamAudioContract {

    interface View {
        fun initialiseMediaPlayer(streamUrl: String)

        fun play()

        fun pause()

        fun setNotificationStatus(res: Int)

        fun onSessionError(error: Throwable)

        fun onRequestRestart()

        fun onRestartSuccess(streamUrl: String)

        fun onRestartError(error: Throwable)

        fun onPlayerStateBuffering()

        fun onPlayerStateReady()

        fun onPlayerStateEnded()
    }

    interface Presenter : ExoPlayer.EventListener {
        val phoneStateListener: PhoneStateListener

        fun init(streamUrl: String?, streamId: String?)

        fun scheduleRestart()

        fun clear()
    }
}
