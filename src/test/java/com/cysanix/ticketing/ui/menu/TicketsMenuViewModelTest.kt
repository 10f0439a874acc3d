/*
 * Checks that TicketsMenuViewModel loads the signed-in fan's profile from the fanScore test server
 * and that logout signs the fan out. The test also overrides FanScoreAuthProvider.endpoint for the
 * logout. tearDown sets the endpoint back to null so later tests do not inherit it.
 */
package com.cysanix.ticketing.ui.menu

import com.cysanix.auth.ICAuth
import com.cysanix.auth.impl.FanScoreAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.TicketWalletTestServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketsMenuViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    @After
    fun tearDown() {
        FanScoreAuthProvider.endpoint = null
    }

    @Test
    fun theMenuShowsTheSignedInFanAndLoggingOutSignsOutOfFanScore() {
        server.signIn()
        // The fanScore test server answers this profile request with a canned fan whose first name
        // is checked below.
        server.fanScore.on("GET /profile/v1/clients/", 200, """{"id":7,"email":"fan@example.com","firstName":"Robin","lastName":"Hood"}""")
        val viewModel = TicketsMenuViewModel(Schedulers.trampoline(), Schedulers.trampoline())

        viewModel.loadFanScoreUser()
        server.waitFor { viewModel.fanScoreUser.value != null }
        assertEquals("Robin", viewModel.fanScoreUser.value!!.firstName)

        // The endpoint is set before ICAuth.init so that the logout goes through it.
        FanScoreAuthProvider.endpoint = "http://127.0.0.1:1/menu-test-fanscore/"
        ICAuth.init(server.app, mapOf(ICAuthProvider.FANSCORE to emptyList()), null, null)
        viewModel.logout()

        assertEquals(true, viewModel.fanScoreLoggedOut.value)
        // Logout must reach the shared auth client, not only the view model's own logged-out flag.
        assertFalse(AuthHolder.authClient.loginStatus.isLoggedIn)
    }
}
