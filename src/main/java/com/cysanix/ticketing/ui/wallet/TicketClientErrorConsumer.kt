package com.cysanix.ticketing.ui.wallet

import e.a.a_2

import io.reactivex.functions.Consumer

/**
 * Handles DeviceIdentity.getClient failures in linkToTicketProvider.
 */
object TicketClientErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        a_2.a(error, "Failed to get ticketing client")
    }
}
