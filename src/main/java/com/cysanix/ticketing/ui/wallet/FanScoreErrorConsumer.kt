package com.cysanix.ticketing.ui.wallet

import e.a.a_2

import io.reactivex.functions.Consumer

/**
 * Used when the profile lookup in FanScoreAccountDialogFragment fails.
 */
object FanScoreErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        a_2.a(error, "Failed to get FanScore user")
    }
}
