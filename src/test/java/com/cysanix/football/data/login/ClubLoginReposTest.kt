package com.cysanix.football.data.login

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.common.rx.Schedulers2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ClubLoginReposTest {

    @get:Rule
    val server = StandInAccounts()

    /**
     * All repos in these tests share the same "test" preferences file, which is where the token is
     * looked for.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun green4LoginKeepsTheAccountsJwtAsThePlayersToken() {
        // The "green4/" path matches the provider of the green4 account that StandInAccounts
        // writes.
        val repo = Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2())
        assertFalse(repo.isLoggedIn())

        val token = repo.login("fan@example.com", "pw").blockingGet()

        assertTrue(repo.isLoggedIn())
        assertEquals(token, repo.getAccessToken())
        // The token is kept under the key "player_jwt", the same key the Stream player login would
        // use.
        assertEquals(token, preferences.getString("player_jwt", null))
        // Splitting on dots must give three parts, the header.payload.signature form of a JWT.
        assertEquals(3, token.split(".").size)
    }

    @Test
    fun rippleLoginKeepsTheToken() {
        val repo = RippleLoginRepo(preferences, server.service(RippleLoginService::class.java, "ripple/"), Schedulers2())

        val token = repo.login("fan@example.com", "pw").blockingGet()

        assertTrue(repo.isLoggedIn())
        assertEquals(token, repo.getAccessToken())
    }

    @Test
    fun boroRippleLoginKeepsTheToken() {
        // The constructor takes no Schedulers2 argument, unlike the Green4 and Ripple repos.
        val repo = BoroRippleLoginRepo(preferences, server.service(BoroRippleLoginService::class.java, "boro-ripple/"))

        repo.login("fan@example.com", "pw").blockingGet()

        assertTrue(repo.isLoggedIn())
    }

    @Test
    fun aRefusedLoginKeepsNoTokenAndAnAccountOfAnotherProviderIsNotSignedIn() {
        val repo = Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2())

        val wrongPassword = runCatching { repo.login("fan@example.com", "nope").blockingGet() }.exceptionOrNull()
        // "100234" is registered only under the fortress provider, so the green4 login refuses it
        // with 401 as well.
        val fortressAccount = runCatching { repo.login("100234", "pw").blockingGet() }.exceptionOrNull()

        assertEquals(401, (wrongPassword as HttpException).code())
        assertEquals(401, (fortressAccount as HttpException).code())
        assertFalse(repo.isLoggedIn())
        // With no token the repo returns an empty string, not null.
        assertEquals("", repo.getAccessToken())
    }
}
