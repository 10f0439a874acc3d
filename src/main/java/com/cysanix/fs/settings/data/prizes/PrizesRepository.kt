/*
 * Loads prizes for the configured client and decides whether prizes should be shown. The request
 * runs on the I/O scheduler and its result is delivered on the UI scheduler.
 */
package com.cysanix.fs.settings.data.prizes

import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.settings.FanScoreSettings
import com.cysanix.fs.settings.data.prizes.network.PrizesService
import io.reactivex.Observable
import io.reactivex.Scheduler

class PrizesRepository internal constructor(private val prizesService: PrizesService,
                                private val ioScheduler: Scheduler,
                                private val uiScheduler: Scheduler,
                                private val prizesEnabled: Boolean,
                                private val ukAndRoiOnly: Boolean,
                                private val locationChecker: LocationChecker) {
    fun getPrizes(): Observable<Map<String, Array<String>>> =
            prizesService.getPrizes(FanScoreSettings.clientId)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)

    /**
     * Shown only when enabled; the location check runs only when the UK and Ireland restriction is
     * on, and then it must pass too.
     */
    fun shouldShowPrizes() = prizesEnabled && (!ukAndRoiOnly || locationChecker.isInUkOrIreland())
}
