/*
 * Returns a team's fixture ad exactly as the ad service gives it for that team id.
 */
package com.cysanix.football.data.ads

import com.cysanix.football.data.fixtures.model.FixtureAd
import rx.Observable

class AdRepo(private val adService: AdService) {

    fun getFixtureAd(teamId: String): Observable<FixtureAd> = adService.ads(teamId)
}
