/*
 * Checks how TicketWalletViewModel loads the linked fan's tickets and keeps them in the local
 * store. The view model gets its DAO through a lambda and runs on the io and main-thread
 * schedulers. load() therefore clears events, starts a load, and waits on the main looper for a
 * new value. stored() reads the store directly on an io thread.
 */
package com.cysanix.ticketing.ui.wallet

import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.TicketWalletTestServer
import com.cysanix.ticketing.data.model.TicketWalletSingleTicketData
import com.cysanix.ticketing.data.model.TicketWalletTicketDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketWalletViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    private lateinit var viewModel: TicketWalletViewModel

    @Before
    fun setUp() {
        server.signIn()
        viewModel = newViewModel()
    }

    private fun newViewModel() = TicketWalletViewModel(DeviceIdentity.getTicketsWalletRepo(),
        { TicketWalletTicketDatabase.getInstance(server.app)?.ticketWalletTicketDao() },
        Schedulers.io(), AndroidSchedulers.mainThread())

    private fun stored(): List<TicketWalletSingleTicketData> = Observable
        .fromCallable { TicketWalletTicketDatabase.getInstance(server.app)!!.ticketWalletTicketDao().getAll() }
        .subscribeOn(Schedulers.io()).blockingFirst()

    private fun load(model: TicketWalletViewModel) {
        // Cleared first so the wait needs a fresh value from this load.
        model.events.value = null
        model.loadTickets()
        server.waitFor { model.events.value != null }
    }

    @Test
    fun theLinkedAccountsTicketsAreListedByMatchAndKeptBetweenStarts() {
        server.link()
        load(viewModel)

        assertFalse(viewModel.loadError.value!!)
        assertEquals(listOf("Nottingham v Leeds", "Nottingham v Derby"), viewModel.events.value!!.map { it.eventName })
        assertEquals(listOf("A1", "A2"), viewModel.events.value!![0].tickets.map { it.id })

        // Closing and dropping the database makes stored() open a new instance, so the check reads
        // what was written rather than an open copy.
        TicketWalletTicketDatabase.getInstance(server.app)!!.close()
        TicketWalletTicketDatabase.destroyInstance()
        val kept = stored()
        assertEquals(setOf("A1", "A2", "B1"), kept.map { it.id }.toSet())
        // A2 was BARCODE_ACTIVATED and not transferable in the document, and its barcode and
        // metadata must survive storage.
        val a2 = kept.single { it.id == "A2" }
        assertEquals("BCA2", a2.barcode)
        assertEquals("t174", a2.metadata!!.homeTeamId)
        assertEquals(false, a2.transferable)
    }

    @Test
    fun withNoLinkedAccountTheListAndTheStoreAreEmpty() {
        server.link()
        load(viewModel)
        // After the restart the back end has no link for the fan, so the next load finds no
        // account.
        server.stop()
        server.start()

        load(viewModel)

        assertEquals(emptyList<Any>(), viewModel.events.value)
        // The empty answer also clears the tickets stored by the first load.
        assertTrue(stored().isEmpty())
    }

    @Test
    fun whenTheServerFailsTheStoredTicketsAreShownWithTheError() {
        server.link()
        load(viewModel)
        server.stop()

        // A new view model reads the store left by the first load while the back end is down.
        val offline = newViewModel()
        load(offline)

        assertTrue(offline.loadError.value!!)
        // The stored tickets come back grouped by match again, with A1 and A2 ahead of B1.
        assertEquals(listOf(listOf("A1", "A2"), listOf("B1")), offline.events.value!!.map { e -> e.tickets.map { it.id } })
    }
}
