/*
 * Tests LoginManager over the Stream service under "player/". A login saves the credentials, and
 * the subscription info shows what the account pays for. A refused login saves nothing.
 */
package com.cysanix.football.data.login

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    @get:Rule
    val server = StandInAccounts()

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * This is a getter, so every use builds a new manager. What one manager saves, the next one
     * can read only through the shared preferences.
     */
    private val manager get() = LoginManager(preferences, server.service(StreamLoginService::class.java, "player/"))

    @Test
    fun loginSavesTheCredentialsAndAnUnpaidAccountHasNoActiveSubscription() {
        val info = manager.loginAndSaveCredentials("fan@example.com", "pw").toBlocking().single()

        assertEquals("Inactive", info.subscriptionInfo?.status)
        // autoRenew is compared as the string "false", not as a Boolean.
        assertEquals("false", info.subscriptionInfo?.autoRenew)
        assertNull(info.expiryDate)
        // The username and password are saved in plain form under "player_u" and "player_p".
        assertEquals("fan@example.com", preferences.getString("player_u", null))
        assertEquals("pw", preferences.getString("player_p", null))
    }

    @Test
    fun theSavedCredentialsSignInAgainAndShowWhatTheAccountPaysFor() {
        // setCredentials saves the credentials without a login, and login() then signs in with
        // them.
        manager.setCredentials("fan@example.com", "pw")
        // The entitlement name comes back as the subscription's description.
        server.accounts.grantEntitlement("fan@example.com", "Season video pass")

        val info = manager.login().toBlocking().single()

        assertEquals("Active", info.subscriptionInfo?.status)
        assertEquals("Season video pass", info.description)
    }

    @Test
    fun aRefusedLoginSavesNothing() {
        val error = runCatching { manager.loginAndSaveCredentials("fan@example.com", "nope").toBlocking().single() }
                .exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 401)
        // After a 401 no username is saved at all.
        assertNull(preferences.getString("player_u", null))
    }
}
