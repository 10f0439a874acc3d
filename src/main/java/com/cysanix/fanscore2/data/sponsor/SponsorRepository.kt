/*
 * Fetches the club's sponsor banners, requesting on the io scheduler and delivering on the ui
 * scheduler.
 */
package com.cysanix.fanscore2.data.sponsor

import com.cysanix.fanscore2.FanScore
import io.reactivex.Observable
import io.reactivex.Scheduler

class SponsorRepository(
    private val sponsorService: SponsorService,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    /**
     * clientId is read from FanScore.config each time this is called.
     */
    fun getSponsors(): Observable<Sponsor> =
        sponsorService.getSponsor(FanScore.config.clientId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
}
