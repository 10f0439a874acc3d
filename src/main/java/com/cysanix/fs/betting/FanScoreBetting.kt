/*
 * Holds process-wide setup for the betting feature: init stores the application and an optional
 * BettingClient, and bettingRepository is built lazily from them. init must run before
 * bettingRepository is first read, because building it reads appContext.
 */
package com.cysanix.fs.betting

import android.app.Application
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.betting.data.storage.BettingStorage
import com.cysanix.fs.betting.data.network.BettingService
import com.cysanix.fs.common.LocationChecker
import com.cysanix.network.core.ICNetwork

object FanScoreBetting {
    lateinit var bettingClient: BettingClient
    private lateinit var appContext: Application

    fun init(appContext: Application, bettingClient: BettingClient?) {
        this.appContext = appContext
        // A null client keeps any earlier bettingClient; reading it before one is ever set throws.
        bettingClient?.let {
            this.bettingClient = it
        }
    }

    val bettingRepository: BettingRepository by lazy {
        BettingRepository(
            ICNetwork.getService(
                appContext.getString(R.string.fanscore_betting_core__betting_url),
                BettingService::class.java
            ),
            BettingStorage(appContext),
            LocationChecker(appContext),
            appContext.resources.getBoolean(R.bool.fanscore_betting_enabled)
        )
    }
}
