/*
 * Checks StreamDrmRepo.getBlacklisted on the player/ path. Before each test a KSession is obtained
 * from the server. A Green4 login returns a JWT, the account is granted video-pass, and StreamRepo
 * exchanges the JWT for a KSession for video 1_a. The blacklist answer then depends on the
 * http.agent system property, and a KSession the server never issued is refused with 403.
 */
package com.cysanix.football.data.videos

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.videos.stream.StreamDrmService
import com.cysanix.football.data.videos.stream.StreamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class StreamDrmRepoTest {

    @get:Rule
    val server = StandInAccounts()

    private val repo get() = StreamDrmRepo(server.service(StreamDrmService::class.java, "player/"))
    private lateinit var kSession: String

    @Before
    fun getAKSession() {
        server.write("videos.json", """[{"clubId":"174","streamId":"1_a","title":"Goals"}]""")
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val jwt = Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2())
                .login("fan@example.com", "pw").blockingGet()
        // The entitlement is granted after login but before the KSession is requested, and the
        // kSession read with !! below must not be null.
        server.accounts.grantEntitlement("fan@example.com", "video-pass")
        kSession = StreamRepo(server.service(StreamService::class.java, "player/")).getKSession("1_a", jwt)
                .toBlocking().single().kSession!!
    }

    @Test
    fun aDeviceIsBlacklistedByItsUserAgentOnly() {
        // The blacklist holds one agent name, RootedPlayer.
        server.write("drm-blacklist.json", """[{"userAgent":"RootedPlayer"}]""")

        // http.agent is a JVM-wide system property, so each test sets it before calling. Here a
        // Pixel agent gives false, and the RootedPlayer agent below gives true.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 14; Pixel)")
        assertFalse(repo.getBlacklisted(kSession).toBlocking().single().blacklisted)

        System.setProperty("http.agent", "RootedPlayer/1.0 (Linux; U; Android 9)")
        assertTrue(repo.getBlacklisted(kSession).toBlocking().single().blacklisted)
    }

    @Test
    fun aSessionTheServerNeverIssuedIsRefused() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 14; Pixel)")

        // The server never issued made-up, so the call fails with 403 rather than returning false.
        val error = runCatching { repo.getBlacklisted("made-up").toBlocking().single() }.exceptionOrNull()

        assertEquals(403, (error as HttpException).code())
    }
}
