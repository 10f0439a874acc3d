/*
 * Loads the rules for the configured client and decides whether they should be shown. The fetch
 * runs on the I/O scheduler and each emitted array is turned into domain Rule objects.
 */
package com.cysanix.fs.settings.data.rules

import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.settings.FanScoreSettings
import com.cysanix.fs.settings.data.rules.network.RulesService
import com.cysanix.fs.settings.domain.Rule
import io.reactivex.Observable
import io.reactivex.Scheduler

class RulesRepository internal constructor(private val rulesService: RulesService,
                               private val ioScheduler: Scheduler,
                               private val uiScheduler: Scheduler,
                               private val rulesEnabled: Boolean,
                               private val ukAndRoiOnly: Boolean,
                               private val locationChecker: LocationChecker) {
    fun getRules(): Observable<List<Rule>> =
            rulesService.getRules(FanScoreSettings.clientId)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .map { it.map { Rule.from(it) } }

    /**
     * Shown only when enabled; the location check runs only when the UK and Ireland restriction is
     * on.
     */
    fun shouldShowRules() = rulesEnabled && (!ukAndRoiOnly || locationChecker.isInUkOrIreland())
}
