/*
 * Checks which buy link TicketsLandingViewModel publishes. With a linked account it is the shop
 * link with an account parameter; otherwise it is DeviceIdentity.buyUrl. Both schedulers are
 * trampoline, so each assertion reads buyUrl straight after its call.
 */
package com.cysanix.ticketing.ui.landing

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
class TicketsLandingViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    private lateinit var viewModel: TicketsLandingViewModel

    @Before
    fun setUp() {
        viewModel = TicketsLandingViewModel(DeviceIdentity.getTicketsWalletRepo(), Schedulers.trampoline(), Schedulers.trampoline())
    }

    @Test
    fun withOneLinkedAccountTheBuyLinkSignsIntoTheShop() {
        server.signIn()
        server.link()

        viewModel.getBuyButtonUrl()

        // The test document's shopUrl with an account parameter added.
        assertEquals("http://127.0.0.1:8765/ticketing/shop?account=1", viewModel.buyUrl.value)
    }

    @Test
    fun signedOutUnlinkedOrFailingTheBuyLinkIsTheShopItself() {
        viewModel.getBuyButtonUrl()
        assertEquals(DeviceIdentity.buyUrl, viewModel.buyUrl.value)

        server.signIn()
        // Cleared before each call so the assertion cannot pass on the value left by the previous
        // call.
        viewModel.buyUrl.value = null
        viewModel.getBuyButtonUrl()
        assertEquals(DeviceIdentity.buyUrl, viewModel.buyUrl.value)

        server.link()
        // With the back end stopped the request fails, and a failure must also fall back to the
        // plain shop link.
        server.stop()
        viewModel.buyUrl.value = null
        viewModel.getBuyButtonUrl()
        assertEquals(DeviceIdentity.buyUrl, viewModel.buyUrl.value)
    }
}
