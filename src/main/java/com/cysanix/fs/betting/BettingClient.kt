package com.cysanix.fs.betting

/**
 * The bookmaker the host app works with, handed to FanScoreBetting.init; its key picks the odds
 * feed.
 */
interface BettingClient {
    fun getClientKey(): String
}
