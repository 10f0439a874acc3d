/*
 * Logs a received RxJava error through Timber with a fixed failed-user message.
 */
package com.cysanix.ticketing.ui.wallet

import timber.log.Timber

import io.reactivex.functions.Consumer

object FanScoreErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Failed to get FanScore user")
    }
}
