/*
 * Holds app-wide settings state and builds the prizes and rules repositories. init stores the
 * Application and reads the client ID, and it must be called before any other member is read. Each
 * repository is created lazily on first access. It gets a service for the content CDN URL, the IO
 * and main-thread schedulers, two boolean resource flags and its own LocationChecker.
 */
package com.cysanix.fs.settings

import android.app.Application
import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.settings.data.prizes.PrizesRepository
import com.cysanix.fs.settings.data.prizes.network.PrizesService
import com.cysanix.fs.settings.data.rules.RulesRepository
import com.cysanix.fs.settings.data.rules.network.RulesService
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object FanScoreSettings {

    /**
     * This is set only by init. The lazy repositories read it, so touching either one before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Application

    lateinit var clientId: String

    /**
     * A second call replaces appContext and clientId, but any repository already built keeps the
     * values it was created with.
     */
    fun init(appContext: Application) {
        this.appContext = appContext
        clientId = appContext.getString(R.string.fanscore_client_id)
    }

    /**
     * The default lazy mode is synchronized, so only one instance is built per process, even with
     * concurrent first access.
     */
    val prizesRepository: PrizesRepository by lazy {
        val prizesService =
            ICNetwork.getService(
                appContext.getString(R.string.fanscore_content_cdn_url),
                PrizesService::class.java
            )

        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()

        // Both flags come from boolean resources, so they are fixed by the app's resources rather
        // than changed at runtime.
        val prizesEnabled = appContext.resources.getBoolean(R.bool.fanscore_settings_show_prizes)
        val restrictToUkAndRoi =
            appContext.resources.getBoolean(R.bool.fanscore_settings_prizes_and_rules_restricted_to_uk_and_roi)

        // A new LocationChecker is made here, so the prizes and rules repositories never share one
        // instance.
        val locationChecker = LocationChecker(appContext)

        PrizesRepository(
            prizesService,
            ioScheduler,
            uiScheduler,
            prizesEnabled,
            restrictToUkAndRoi,
            locationChecker
        )
    }

    /**
     * This is built the same way as prizesRepository, but it reads the rules flag. Both
     * repositories read the same restriction resource, so one setting controls both.
     */
    val rulesRepository: RulesRepository by lazy {
        val rulesService = ICNetwork.getService(
            appContext.getString(R.string.fanscore_content_cdn_url),
            RulesService::class.java
        )

        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()

        val rulesEnabled = appContext.resources.getBoolean(R.bool.fanscore_settings_show_rules)
        val restrictToUkAndRoi =
            appContext.resources.getBoolean(R.bool.fanscore_settings_prizes_and_rules_restricted_to_uk_and_roi)

        val locationChecker = LocationChecker(appContext)

        RulesRepository(
            rulesService,
            ioScheduler,
            uiScheduler,
            rulesEnabled,
            restrictToUkAndRoi,
            locationChecker
        )
    }
}
