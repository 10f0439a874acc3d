/*
 * Logs each received RxJava error through Timber at error level.
 */
package com.cysanix.ticketing.ui.wallet

import timber.log.Timber

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
