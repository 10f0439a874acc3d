package com.cysanix.fs.leagues

import android.app.Application
import com.cysanix.fs.leagues.ui.R

/**
 * The FanScore client the leagues belong to, read from the app's settings at init.
 */
object LeaguesConfig {
    lateinit var clientId: String
        private set

    fun init(app: Application) {
        clientId = app.getString(R.string.fanscore_client_id)
    }
}
