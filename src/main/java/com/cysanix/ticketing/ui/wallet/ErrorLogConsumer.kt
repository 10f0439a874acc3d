package com.cysanix.ticketing.ui.wallet

import e.a.a_2

import io.reactivex.functions.Consumer

/**
 * Used as the error handler for the access-token lookup in linkToTicketProvider.
 */
object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        a_2.a(error)
    }
}
