/*
 * Fetches a static JSON file of sponsor banners named after the client id.
 */
package com.cysanix.fanscore2.data.sponsor

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface SponsorService {
    @GET("sponsors/{clientId}.json")
    fun getSponsor(@Path("clientId") clientId: String): Observable<Sponsor>
}
