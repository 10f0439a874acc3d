/*
 * Runs TicketViewModel's activation and sharing calls against the wallet back end using trampoline
 * schedulers, so each result is in its LiveData when the call returns. ticket() reads a ticket
 * back through the repository to check what the back end now holds. Before each test the fan is
 * signed in and linked, and owns A1, A2 and B1.
 */
package com.cysanix.ticketing.ui.ticket

import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.TicketWalletTestServer
import com.cysanix.ticketing.data.model.TicketActivation
import com.cysanix.ticketing.data.network.TicketsWalletService
import com.cysanix.network.core.ICNetwork
import com.cysanix.ticketing.R
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class TicketViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    private lateinit var viewModel: TicketViewModel

    @Before
    fun setUp() {
        server.signIn()
        server.link()
        viewModel = TicketViewModel(DeviceIdentity.getTicketsWalletRepo(), Schedulers.trampoline(), Schedulers.trampoline())
    }

    private fun token() = AuthHolder.authClient.fanscoreToken.blockingFirst()

    /**
     * single makes the test fail if the id is missing or appears in more than one event.
     */
    private fun ticket(id: String) = DeviceIdentity.getTicketsWalletRepo().tickets(token()).blockingFirst()
        .data!!.flatMap { it.tickets }.single { it.id == id }

    @Test
    fun activatingATicketGivesItsBarcodeAndTheWalletThenShowsItActivated() {
        // Before activation the wallet gives A1 no barcode, even though the document holds one for
        // it.
        assertNull(ticket("A1").barcode)

        viewModel.activateTicket("A1")

        assertEquals(Pair("A1", TicketActivation("BCA1", "CODE_128")), viewModel.activateTicket.value)
        assertEquals("BARCODE_ACTIVATED", ticket("A1").status)
        assertEquals("BCA1", ticket("A1").barcode)
    }

    @Test
    fun activationIsRefusedForATicketActiveOnAnotherDeviceOrNotTheFans() {
        val service = ICNetwork.getService(server.app.getString(R.string.ticketing_wallet_url), TicketsWalletService::class.java)
        // Activates A1 directly through the service under a different device id, without going
        // through the view model.
        service.activateTicket(token(), "A1", "another-phone").blockingFirst()

        viewModel.activateTicket("A1")
        // The back end's refusal arrives in activateTicketError as an HttpException: 409 for the
        // ticket active elsewhere, and 404 for C1, which belongs to another email.
        assertEquals(409, viewModel.activateTicketError.value!!.code())
        assertNull(viewModel.activateTicket.value)

        viewModel.activateTicket("C1")
        assertEquals(404, viewModel.activateTicketError.value!!.code())
    }

    @Test
    fun anActivationTheWalletNeverAnswersIsReportedAsAnError() {
        val errors = mutableListOf<HttpException?>()
        viewModel.activateTicketError.observeForever { errors.add(it) }
        // With the back end stopped there is no HTTP response, so exactly one null error is
        // posted.
        server.stop()

        viewModel.activateTicket("A1")
        assertEquals(listOf<HttpException?>(null), errors)
    }

    @Test
    fun aSharedCodeHandsTheTicketToTheFanWhoRedeemsIt() {
        viewModel.shareTicket("A1")
        val code = viewModel.shareTicket.value!!
        // Sharing marks A1 as having a pending transfer.
        assertTrue(ticket("A1").pendingTransfers!!)

        // A different fan signs in and redeems the code, and must then own a single event that
        // holds A1 alone.
        server.signIn("8")
        DeviceIdentity.getTicketsWalletRepo().redeemTicket(token(), code).blockingFirst()
        assertEquals("A1", DeviceIdentity.getTicketsWalletRepo().tickets(token()).blockingFirst().data!!.single().tickets.single().id)
    }

    @Test
    fun aTicketThatCantBeTransferredReportsAShareError() {
        // A2 has transferable set to false in the document.
        viewModel.shareTicket("A2")
        assertTrue(viewModel.shareTicketError.value!!)
        assertNull(viewModel.shareTicket.value)
    }
}
