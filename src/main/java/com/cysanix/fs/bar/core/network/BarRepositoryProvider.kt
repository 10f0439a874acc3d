/*
 * Holds one app-wide BarRepository. It is built lazily from string and integer resources of the
 * Application passed to init, plus a BarService that ICNetwork creates for the configured bar base
 * URL.
 */
package com.cysanix.fs.bar.core.network

import android.app.Application
import com.cysanix.fs.bar.core.R
import com.cysanix.fs.bar.core.network.data.BarRepository
import com.cysanix.network.core.ICNetwork

object BarRepositoryProvider {

    private lateinit var application: Application
    /**
     * Built on first access. If init has not run by then, reading application throws
     * UninitializedPropertyAccessException.
     */
    val barRepository by lazy { createBarRepository() }

    // Must be called before barRepository is first accessed.
    fun init(application: Application) {
        this.application = application
    }

    private fun createBarRepository(): BarRepository {
        return BarRepository(
            application.getString(R.string.fanscore_client_id),
            application.getString(R.string.fanscore_season_id),
            application.resources.getInteger(R.integer.fanscore_competition_id).toString(),
            ICNetwork.getService(
                application.getString(R.string.fanscore_bar__url),
                BarService::class.java
            )
        )
    }
}
