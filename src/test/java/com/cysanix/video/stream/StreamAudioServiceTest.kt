/*
 * Runs StreamAudioService under Robolectric against StreamBackEnd, with ICStreamVideo told to ask
 * the /sess/ path for a session even for free audio. Each test starts the service with an audio
 * id. It then checks the outcome through the foreground notification text, the service's self-stop
 * flag or the latest toast.
 */
package com.cysanix.video.stream

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.stream.ui.service.StreamAudioService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StreamAudioServiceTest {

    private val back = StreamBackEnd()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        back.start()
        back.signIn()
        // Phone-state permission is granted up front, ahead of the call-state changes simulated
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ICStreamVideo.init("opta-7", "2001", back.url("/video/"), back.url("/belralin/"), back.url("/sess/"),
            requiresKSessionOnFreeAudio = true)
    }

    @After
    fun tearDown() {
        back.signOut()
        back.stop()
    }

    /**
     * Builds the service with a stream url and the audio id a-live, creates it, then delivers one
     * start command with no flags and start id 1.
     */
    private fun start() = Robolectric.buildService(StreamAudioService::class.java,
        Intent(app, StreamAudioService::class.java).putExtra("url", "https://cdn.stream.test/a.m3u8").putExtra("audio_id", "a-live"))
        .create().startCommand(0, 1).get()

    /**
     * Reads the text line of the last foreground notification, or null when the service never went
     * to the foreground.
     */
    private fun StreamAudioService.status() =
        shadowOf(this).lastForegroundNotification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun liveAudioPlaysWithItsSessionAndPausesForACall() {
        back.answer("/sess/session?entryId=a-live", """{"Status":"-1","KSession":"ks-a"}""")

        val service = start()

        // The session request carries the raw token from sign-in as its Authorization header.
        assertEquals(back.jwt, back.server.takeRequestsUntil("/sess/").getHeader("Authorization"))
        assertEquals(app.getString(R.string.vid_stream_audio_notification_playing), service.status())
        val telephony = shadowOf(service.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING)
        // Idling the main looper runs any work the call-state change posted before the
        // notification text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.vid_stream_audio_notification_paused), service.status())
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.vid_stream_audio_notification_playing), service.status())
    }

    @Test
    fun theSystemsRestartWithoutAnIntentKeepsTheServiceRunning() {
        val service: Service = Robolectric.buildService(StreamAudioService::class.java).create().get()

        // A null intent is passed as on a restart by the system; the service must answer
        // START_STICKY and must not stop itself.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, Service.START_FLAG_RETRY, 2))
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun refusedSessionStopsTheServiceAndSaysWhy() {
        // Status 1 with no KSession is the refusal case, unlike Status -1 with a session above.
        back.answer("/sess/session?entryId=a-live", """{"Status":"1","KSession":null}""")

        val service = start()

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(app.getString(R.string.vid_stream_audio_subscription_error), ShadowToast.getTextOfLatestToast())
    }
}
