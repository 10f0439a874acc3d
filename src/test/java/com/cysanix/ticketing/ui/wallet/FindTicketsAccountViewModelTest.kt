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

    private fun linked() = DeviceIdentity.getTicketsWalletRepo()
        .getAccountLink(AuthHolder.authClient.fanscoreToken.blockingFirst()).blockingFirst().data!!.map { it.email }

    @Test
    fun findingTicketsLinksTheProviderAccountOfThatEmail() {
        viewModel.linkToTicketProvider(server.app, TicketWalletTestServer.FAN_EMAIL, null)

        assertEquals(TicketsDialogButtonState.COMPLETE, viewModel.findButtonState.value)
        assertEquals(listOf(TicketWalletTestServer.FAN_EMAIL), linked())
    }

    @Test
    fun anAccountAlreadyLinkedCountsAsFoundAndAnUnknownEmailIsAnError() {
        viewModel.linkToTicketProvider(server.app, TicketWalletTestServer.FAN_EMAIL, null)
        viewModel.linkToTicketProvider(server.app, TicketWalletTestServer.FAN_EMAIL, null)
        assertEquals(TicketsDialogButtonState.COMPLETE, viewModel.findButtonState.value)
        assertEquals(1, linked().size)

        viewModel.linkToTicketProvider(server.app, "nobody@example.com", null)
        assertEquals(TicketsDialogButtonState.ERROR, viewModel.findButtonState.value)
    }
}
