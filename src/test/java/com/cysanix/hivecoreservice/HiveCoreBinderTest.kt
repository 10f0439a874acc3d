/*
 * Runs HiveCoreBinder against HiveCoreApp, a fake of the separate cache app, reached through
 * Robolectric's shadow bindService as a Messenger that handles messages on the main looper. After
 * onResume the binder sends MESSAGE_REGISTER with its reply Messenger and app details; the fake
 * keeps both, confirms the registration, and answers each MESSAGE_ASSET_REQUEST whose URL is in
 * `assets` with RESPONSE_ASSET_RESOLVED. HiveCoreService, subscribed to Match, parses a resolved
 * JSON body and passes each Match to `received`. The last test also acts as the socket peer of
 * CacheSocketReceiver. Binding and replies cross threads, so tests poll with idleUntil, and
 * tearDown unsubscribes and unbinds.
 */
package com.cysanix.hivecoreservice

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.tribehive.hivecore.app.shared.AssetRequest

@RunWith(RobolectricTestRunner::class)
class HiveCoreBinderTest {

    /**
     * A data class, so the asserted lists compare matches by value.
     */
    data class Match(val id: Int, val score: String)

    /** Plays the separate HiveCore app: accepts the registration and answers each asset request. */
    private inner class HiveCoreApp : Handler(Looper.getMainLooper()) {
        /**
         * Set on registration; reply() dereferences it with `!!`, so any reply before a
         * registration would throw.
         */
        var client: Messenger? = null
        var details: String? = null
        /**
         * Each asset URL asked for, in arrival order, whether or not it was answered.
         */
        val requested = mutableListOf<String>()
        val assets = mutableMapOf<String, String>()

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HiveCoreBinder.MESSAGE_REGISTER -> {
                    client = msg.replyTo
                    details = msg.data.getString(HiveCoreBinder.BUNDLE_APP_DETAILS)
                    reply(HiveCoreBinder.RESPONSE_REGISTRATION, Bundle().apply {
                        putBoolean(HiveCoreBinder.BUNDLE_REGISTRATION_STATUS, true)
                    })
                }
                HiveCoreBinder.MESSAGE_ASSET_REQUEST -> {
                    val url = msg.data.getParcelable<AssetRequest>(HiveCoreBinder.BUNDLE_ASSET_REQUEST)!!.url
                    requested.add(url)
                    // A URL with no stored asset gets no reply at all, so in the socket test the
                    // only delivery comes through the socket.
                    assets[url]?.let { asset ->
                        reply(HiveCoreBinder.RESPONSE_ASSET_RESOLVED, Bundle().apply {
                            // The resolved entry carries the stored body and the request URL back
                            // to the binder.
                            putParcelable(HiveCoreBinder.EXTRA_CACHE_ENTRY, HiveCoreResponse(asset, 60L, 1L, url))
                        })
                    }
                }
            }
        }

        private fun reply(what: Int, data: Bundle) {
            client!!.send(Message.obtain(null, what).apply { this.data = data })
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val hiveCore = HiveCoreApp()
    private val binder = HiveCoreBinder(app, arrayListOf("https://feeds.example/sticky.json"))
    private val received = mutableListOf<Match>()
    private val service = HiveCoreService()

    @Before
    fun setUp() {
        val component = ComponentName("uk.co.tribehive.hivecore.app", "uk.co.tribehive.hivecore.app.CacheService")
        shadowOf(app.packageManager).addServiceIfNotPresent(component)
        // The ACTION_BIND_CACHE filter lets an implicit bind resolve to this component, and
        // bindService for it returns the fake's Messenger binder.
        shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(HiveCoreBinder.ACTION_BIND_CACHE))
        shadowOf(app).setComponentNameAndServiceForBindService(component, Messenger(hiveCore).binder)
        // As on a device, unbinding a connection that was never bound throws at once.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
        service.delegate = object : HiveCoreServiceDelegate {
            // The URL the service asks HiveCore for when log() runs.
            override val url = "https://feeds.example/match/42.json"
        }
        // Match::class.java is the type each delivered JSON body is parsed into.
        service.subscribe(Match::class.java) { received.add(it) }
    }

    @After
    fun tearDown() {
        service.unsubscribe()
        binder.onPause()
    }

    /**
     * Polls for up to 5 seconds, idling the main looper between checks so messages posted from
     * other threads are handled; on timeout it returns quietly and leaves the failure to the
     * assertions.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun requestGoesToHiveCoreAndItsAnswerReachesTheSubscriber() {
        // Stored under the same URL the service will request, so the fake answers it.
        hiveCore.assets[service.delegate.url] = """{"id":42,"score":"2-1"}"""
        binder.onResume()
        // Waits until the binder reports itself bound before the service makes its request.
        idleUntil { binder.bound.get() }

        service.log()
        idleUntil { received.isNotEmpty() }

        assertEquals(listOf(service.delegate.url), hiveCore.requested)
        assertEquals(listOf(Match(42, "2-1")), received)
    }

    @Test
    fun anAppLabelledWithPlainTextRegistersUnderThatLabel() {
        // With labelRes 0 the label has to come from nonLocalizedLabel.
        app.applicationInfo.labelRes = 0
        app.applicationInfo.nonLocalizedLabel = "Forest"
        binder.onResume()
        idleUntil { hiveCore.details != null }

        // Only the part before the last "~" is checked, label then package name; the last part is
        // left unchecked.
        assertEquals("Forest~" + app.packageName, hiveCore.details!!.substringBeforeLast("~"))
    }

    @Test
    fun requestsMadeBeforeRegistrationAreReplayedAndSocketRecordsAreDelivered() {
        // Listens on CacheSocketReceiver.PORT on loopback with a backlog of one, before onResume,
        // so the receiver has something to connect to.
        ServerSocket(CacheSocketReceiver.PORT, 1, InetAddress.getByName("127.0.0.1")).use { cacheSocket ->
            binder.onResume()
            // log() is called before registration has been confirmed; the test expects the request
            // to reach HiveCore once, after registration.
            service.log()
            val socketThread = Thread {
                cacheSocket.accept().use { socket ->
                    val input = DataInputStream(socket.getInputStream())
                    val output = DataOutputStream(socket.getOutputStream())
                    // The receiver first sends the app's package name as a modified-UTF string.
                    assertEquals(app.packageName, input.readUTF())
                    val body = """{"id":42,"score":"3-3"}""".toByteArray()
                    // A record follows in this field order: two ints, two longs, the URL as UTF,
                    // the body length and bytes; the test expects -1 after it to end the stream.
                    output.writeInt(30)
                    output.writeInt(1)
                    output.writeLong(5L)
                    output.writeLong(7L)
                    output.writeUTF(service.delegate.url)
                    output.writeInt(body.size)
                    output.write(body)
                    output.writeInt(-1)
                    output.flush()
                }
            }
            socketThread.start()

            // Waits for both the socket delivery and the replayed request, which the fake leaves
            // unanswered.
            idleUntil { received.isNotEmpty() && hiveCore.requested.isNotEmpty() }
            // Lets the socket thread finish before `use` closes the listening socket.
            socketThread.join(5000)
        }

        assertEquals(listOf(service.delegate.url), hiveCore.requested)
        assertEquals(listOf(Match(42, "3-3")), received)
    }
}
