/*
 * Checks TicketsLoginRepo against the StandInAccounts server under the teamcard/ path, in the two
 * modes chosen by the teamcardOAuth setting. With OAuth, the login keeps a token in
 * SharedPreferences, and getSubscription builds the member's summary with it. With details login,
 * the reference and postcode are stored only after the server accepts them, and the summary stays
 * available until logout. Logout clears what was stored, so isLoggedIn turns false.
 */
package com.cysanix.football.data.tickets

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class TicketsLoginRepoTest {

    @get:Rule
    val server = StandInAccounts()

    /**
     * The OAuth-on settings are passed to isLoggedIn, getSubscription and logout, and the repo's
     * behaviour differs by the settings passed.
     */
    private val context = settings(teamcardOAuth = true)
    /**
     * Every repo built in a test shares this preferences file, which is where tokens and details
     * persist between calls.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * repo is a getter, so each use builds a fresh TicketsLoginRepo. Any state seen across calls
     * must therefore live in preferences or on the server, not in the repo object.
     */
    private val repo get() = TicketsLoginRepo(preferences, server.service(TicketsLoginService::class.java, "teamcard/"))

    @Test
    fun theOAuthLoginKeepsItsTokenAndTheSummaryIsTheMembers() {
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        // Timestamps are relative to now: one past game, two future ones, and one entry for
        // another clientRef. The next game is the nearest future TC-1 entry, seven days ahead
        // rather than fourteen, and lastAttended holds only the past one.
        server.write("teamcard-tickets.json", """[
            {"clientRef":"TC-1","description":"Forest v Albion","timestamp":${now - day},"stand":"Trent End","block":"T4","row":"K","seat":"112"},
            {"clientRef":"TC-1","description":"Forest v Chelsea","timestamp":${now + 7 * day},"stand":"Trent End","block":"T4","row":"K","seat":"112"},
            {"clientRef":"TC-1","description":"Forest v Burnley","timestamp":${now + 14 * day},"stand":"Trent End","block":"T4","row":"K","seat":"112"},
            {"clientRef":"TC-9","description":"Other member","timestamp":${now + day}}]""")

        repo.oAuthLogin("fan@example.com", "pw").toBlocking().single()
        val summary = repo.getSubscription(context).toBlocking().single()

        assertTrue(repo.isLoggedIn(context))
        assertEquals("Forest v Chelsea", summary.nextGame.description)
        assertEquals(listOf("Forest v Albion"), summary.lastAttended.map { it.description })
        // The balance and the member's name do not appear in the tickets file, so they come from
        // the server's own account data.
        assertEquals(40, summary.currentBalance)
        assertEquals("Brian", summary.memberDetails.firstName)
    }

    @Test
    fun logoutForgetsTheToken() {
        repo.oAuthLogin("fan@example.com", "pw").toBlocking().single()

        repo.logout(context)

        assertFalse(repo.isLoggedIn(context))
        // TOKEN_PREF is the key of the OAuth token, and logout must leave no value under it.
        assertNull(preferences.getString(TicketsLoginRepo.TOKEN_PREF, null))
    }

    @Test
    fun theDetailsLoginStoresTheDetailsOnlyWhenTheyMatch() {
        // This postcode differs from the member's, so the server refuses with 401 and nothing may
        // be written to preferences.
        val refused = runCatching {
            repo.login("TC-1", "fan@example.com", "1990-04-12", "0770", "NG1 1AA", "Clough").toBlocking().single()
        }.exceptionOrNull()
        assertTrue(refused is HttpException && refused.code() == 401)
        assertNull(preferences.getString(TicketsLoginRepo.REF_PREF, null))

        val answer = repo.login("TC-1", "fan@example.com", "1990-04-12", "0770", "NG2 5FJ", "Clough").toBlocking().single()

        // The token has three dot-separated parts, the JSON Web Token layout. Only this accepted
        // login stores the reference and the postcode.
        assertEquals(3, answer.data.token.split(".").size)
        assertEquals("TC-1", preferences.getString(TicketsLoginRepo.REF_PREF, null))
        assertEquals("NG2 5FJ", preferences.getString(TicketsLoginRepo.POSTCODE_PREF, null))
    }

    @Test
    fun aSummaryWithoutAValidTokenIsRefused() {
        // A token with three parts but no valid content gets an HTTP 401 from the server, so the
        // repo sends what is stored without checking it first.
        preferences.edit().putString(TicketsLoginRepo.TOKEN_PREF, "not.a.token").apply()

        val error = runCatching { repo.getSubscription(context).toBlocking().single() }.exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 401)
    }

    @Test
    fun withoutOAuthTheSummarySignsInAgainWithTheStoredDetails() {
        val detailsMode = settings(teamcardOAuth = false)
        repo.login("TC-1", "fan@example.com", "1990-04-12", "0770", "NG2 5FJ", "Clough").toBlocking().single()

        val summary = repo.getSubscription(detailsMode).toBlocking().single()

        assertTrue(repo.isLoggedIn(detailsMode))
        // pendingBalance comes from the summary built from the stored details, with OAuth off.
        assertEquals(5, summary.pendingBalance)
        repo.logout(detailsMode)
        assertFalse(repo.isLoggedIn(detailsMode))
        // After logout the stored details are gone, so the summary call fails.
        assertTrue(runCatching { repo.getSubscription(detailsMode).toBlocking().single() }.isFailure)
    }
}
