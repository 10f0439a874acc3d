/*
 * Logs received RxJava errors through Timber, tagged as a ticketing-client lookup failure.
 */
package com.cysanix.ticketing.ui.wallet

import timber.log.Timber

import io.reactivex.functions.Consumer

object TicketClientErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to get ticketing client")
    }
}
