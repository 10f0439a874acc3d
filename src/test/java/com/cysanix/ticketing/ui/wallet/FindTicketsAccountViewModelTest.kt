/*
 * Checks the find flow of FindTicketsAccountViewModel, which links the signed-in fan's ticket
 * account by email. find() calls linkToTicketProvider and waits until the button state leaves
 * LOADING. linked() reads the account links back from the repository, so each outcome is checked
 * against what the back end holds.
 */
package com.cysanix.ticketing.ui.wallet

import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.TicketWalletTestServer
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindTicketsAccountViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    private lateinit var viewModel: FindTicketsAccountViewModel

    @Before
    fun setUp() {
        server.signIn()
        viewModel = FindTicketsAccountViewModel(DeviceIdentity.getTicketsWalletRepo(), Schedulers.trampoline(), Schedulers.trampoline())
    }

    /** Asks as the find button does, and waits for the answer. */
    private fun find(email: String) {
        viewModel.linkToTicketProvider(server.app, email, null)
        // Any state other than LOADING ends the wait, so the test then tells COMPLETE apart from
        // ERROR.
        server.waitFor { viewModel.findButtonState.value != TicketsDialogButtonState.LOADING }
    }

    private fun linked() = DeviceIdentity.getTicketsWalletRepo()
        .getAccountLink(AuthHolder.authClient.fanscoreToken.blockingFirst()).blockingFirst().data!!.map { it.email }

    @Test
    fun findingTicketsLinksTheProviderAccountOfThatEmail() {
        find(TicketWalletTestServer.FAN_EMAIL)

        assertEquals(TicketsDialogButtonState.COMPLETE, viewModel.findButtonState.value)
        assertEquals(listOf(TicketWalletTestServer.FAN_EMAIL), linked())
    }

    @Test
    fun anAccountAlreadyLinkedCountsAsFoundAndAnUnknownEmailIsAnError() {
        find(TicketWalletTestServer.FAN_EMAIL)
        // A second find for the same email still completes and does not add a second link.
        find(TicketWalletTestServer.FAN_EMAIL)
        assertEquals(TicketsDialogButtonState.COMPLETE, viewModel.findButtonState.value)
        assertEquals(1, linked().size)

        // The document has no account for this email, so the find must end in ERROR.
        find("nobody@example.com")
        assertEquals(TicketsDialogButtonState.ERROR, viewModel.findButtonState.value)
    }
}
