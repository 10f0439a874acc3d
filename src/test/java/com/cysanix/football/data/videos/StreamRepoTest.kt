/*
 * Checks StreamRepo against the server of the StandInAccounts rule. Before each test, signIn
 * writes a single videos.json entry, "1_a", and signs in through Green4LoginRepo to get a JWT.
 * Each test then asks the repo for a KSession for an entry and checks the status, the session
 * string and the customer entitlements. The JWT has to exist before any getKSession call, which is
 * why signing in sits in the @Before step. Because only "1_a" is written, "1_zz" is an unknown
 * entry.
 */
package com.cysanix.football.data.videos

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.videos.stream.StreamService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class StreamRepoTest {

    @get:Rule
    val server = StandInAccounts()

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * A getter, so each use builds a new StreamRepo over a service at the "player/" path of the
     * same server.
     */
    private val repo get() = StreamRepo(server.service(StreamService::class.java, "player/"))
    private lateinit var jwt: String

    @Before
    fun signIn() {
        // Only "1_a" is written here, so only that entry id resolves in every test of this class.
        server.write("videos.json", """[{"clubId":"174","streamId":"1_a","title":"Goals"}]""")
        jwt = Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2())
                .login("fan@example.com", "pw").blockingGet()
    }

    @Test
    fun aPaidAccountGetsAKSessionWithItsEntitlements() {
        // The entitlement is granted before the request so the response can carry it; the unpaid
        // test grants nothing and expects status 1, no kSession and an empty entitlement list.
        server.accounts.grantEntitlement("fan@example.com", "video-pass")

        val response = repo.getKSession("1_a", jwt).toBlocking().single()

        assertEquals(0, response.status)
        assertTrue(!response.kSession.isNullOrEmpty())
        assertEquals(listOf("video-pass"), response.currentCustomerSession?.customerEntitlements)
    }

    @Test
    fun anUnpaidAccountGetsNoKSessionAndNoEntitlements() {
        val response = repo.getKSession("1_a", jwt).toBlocking().single()

        assertEquals(1, response.status)
        assertNull(response.kSession)
        assertEquals(emptyList<String>(), response.currentCustomerSession?.customerEntitlements)
    }

    @Test
    fun withoutAPlayerTokenOrForAnUnknownEntryThereIsNoSession() {
        // runCatching turns the error that the blocking single rethrows into a value; the casts
        // below expect HttpException with 401 when there is no token and 404 for the unknown
        // entry.
        val noToken = runCatching { repo.getKSession("1_a", null).toBlocking().single() }.exceptionOrNull()
        val unknown = runCatching { repo.getKSession("1_zz", jwt).toBlocking().single() }.exceptionOrNull()

        assertEquals(401, (noToken as HttpException).code())
        assertEquals(404, (unknown as HttpException).code())
    }
}
