package com.cysanix.football.data.login

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.garlavo.services.NLSClient
import com.garlavo.services.request.NLSPublishPointRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Garlavo login and publish points through the NLS client against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class GarlavoLoginRepoTest {
    @get:Rule
    val backEnd = StandInAccounts()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("garlavo-test", Context.MODE_PRIVATE)
    private lateinit var repo: GarlavoLoginRepo

    @Before
    fun setUp() {
        // The rule's before has already written accounts.json. This call replaces it, leaving only
        // the garlavo account.
        backEnd.write("accounts.json",
            """[{"provider":"garlavo","username":"fan@example.com","password":"pw","firstName":"Brian"}]""")
        // Video 3101 has no purchaseTypeName and video 3102 has one. The last test relies on this
        // difference to tell a free video from a paid one.
        backEnd.write("garlavo-videos.json", """[
            {"clubId":"nottingham","sequence":3101,"path":"http://127.0.0.1/free.m3u8"},
            {"clubId":"nottingham","sequence":3102,"purchaseTypeName":"Season pass","path":"http://127.0.0.1/paid.m3u8"}]""")
        repo = GarlavoLoginRepo(preferences)
        // The client is set after construction and points at the back end's root URL.
        repo.nlsClient = NLSClient(backEnd.url)
    }

    @Test
    fun loginSavesTheUnpaidAccountAndLinksTheDevice() {
        repo.login("fan@example.com", "pw").blockingGet()

        assertEquals("fan@example.com", preferences.getString("garlavo_username", null))
        assertEquals("Brian", preferences.getString("garlavo_firstname", null))
        // The default passed here is true, so the assertion passes only if false was actually
        // written.
        assertFalse(preferences.getBoolean("garlavo_vip", true))
        assertTrue(repo.hasCredentials())
        assertTrue(repo.nlsClient!!.isDeviceLinked)
    }

    @Test
    fun grantedSubscriptionIsSavedAsVip() {
        // The entitlement is granted before the login, so the login reads the account as paid.
        backEnd.accounts.grantEntitlement("fan@example.com", "garlavo")
        repo.login("fan@example.com", "pw").blockingGet()
        assertTrue(preferences.getBoolean("garlavo_vip", false))
    }

    @Test
    fun refusedLoginSavesNothingAndSavedCredentialsLoginFails() {
        assertTrue(runCatching { repo.login("fan@example.com", "wrong").blockingGet() }.isFailure)
        assertFalse(repo.hasCredentials())
        assertFalse(repo.nlsClient!!.isDeviceLinked)
        // The refused login saved no credentials, so signing in with saved credentials has nothing
        // to use.
        assertFalse(repo.loginWithSavedCredentialsSync())

        // A username with a wrong saved password must also fail. apply() writes to the in-memory
        // preferences straight away, so authenticateSync reads these values.
        preferences.edit().putString("garlavo_username", "fan@example.com").putString("garlavo_password", "old").apply()
        assertFalse(repo.authenticateSync())
    }

    @Test
    fun publishPointAnswersFreeVideosOnlyThroughTheClient() {
        repo.login("fan@example.com", "pw").blockingGet()
        // A second repo over the same preferences signs in from the credentials that the first
        // login saved.
        assertTrue(GarlavoLoginRepo(preferences).apply { nlsClient = NLSClient(backEnd.url) }.authenticateSync())

        fun publishPoint(id: String) = repo.nlsClient!!.getPublishPoint(
            NLSPublishPointRequest(context, NLSPublishPointRequest.Type.VIDEO, id).apply { putParam("clubid", "nottingham") })
        assertEquals("http://127.0.0.1/free.m3u8", publishPoint("3101")!!.path)
        // Video 3102 needs a purchase the account lacks, so the client gets no publish point for
        // it.
        assertNull(publishPoint("3102"))
    }
}
