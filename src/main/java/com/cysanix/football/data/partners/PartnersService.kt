/*
 * Retrofit interface that fetches "{teamId}/partners.json" under the configured base URL as an
 * RxJava 1 Observable of partners.
 */
package com.cysanix.football.data.partners

import com.cysanix.football.data.partners.model.Partner
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface PartnersService {

    @GET("{teamId}/partners.json")
    fun getPartners(@Path("teamId") teamId: String): Observable<List<Partner>>

}
