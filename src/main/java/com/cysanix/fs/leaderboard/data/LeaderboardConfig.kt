package com.cysanix.fs.leaderboard.data

import android.app.Application
import com.cysanix.fs.leaderboard.ui.R

/**
 * The FanScore client the leaderboards are asked for, read from the app's settings at init.
 */
object LeaderboardConfig {
    private lateinit var clientId: String

    fun init(app: Application) {
        clientId = app.getString(R.string.fanscore_client_id)
    }

    fun clientId(): String = clientId
}
