package com.cysanix.football.data.login

import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.common.rx.Schedulers2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SportsAllianceLoginRepoTest {

    @get:Rule
    val server = StandInAccounts()

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    private val repo = SportsAllianceLoginRepo(preferences, Schedulers2())

    @Before
    fun initSignIn() = server.initSignIn()

    @Test
    fun loginKeepsTheJwtAndItNamesTheLinkedTicketAccount() {
        assertFalse(repo.isLoggedIn())

        val token = repo.login("fan@example.com", "pw").blockingGet()

        assertTrue(repo.isLoggedIn())
        assertEquals(token, repo.getJwt().blockingGet())
        assertEquals(token, repo.fetchAccessToken().blockingGet())
        // "7001" is the linkedTicketAccountId of the sports_alliance account written by
        // StandInAccounts.
        assertEquals("7001", repo.getTicketId().blockingGet())
        // LinkedIn is enabled because initSignIn lists it as the social provider for
        // SPORTS_ALLIANCE.
        assertTrue(repo.isLinkedInEnabled())
    }

    @Test
    fun aRefusedLoginOrNoSignInLeavesNoTicketAccountAndNoToken() {
        assertTrue(runCatching { repo.login("fan@example.com", "nope").blockingGet() }.isFailure)

        assertFalse(repo.isLoggedIn())
        // With no sign-in the ticket id is an empty string, while fetchAccessToken fails instead.
        assertEquals("", repo.getTicketId().blockingGet())
        assertTrue(runCatching { repo.fetchAccessToken().blockingGet() }.isFailure)
    }
}
