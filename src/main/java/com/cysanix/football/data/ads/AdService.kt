/*
 * Retrofit endpoint that fetches a team's ad content as an RxJava Observable of FixtureAd.
 */
package com.cysanix.football.data.ads

import com.cysanix.football.data.fixtures.model.FixtureAd

import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

interface AdService {
    @GET("{teamId}/content.json")
    fun ads(
            @Path("teamId") teamId: String
    ): Observable<FixtureAd>
}
