/*
 * Declares a Retrofit GET endpoint that fetches odds as an RxJava Single, filling the client and
 * market ids into the path.
 */
package com.cysanix.fs.betting.data.network

import com.cysanix.fs.betting.data.network.model.OddsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BettingService {
    @GET("v1/odds/{client}/opta/{marketIds}")
    fun getOdds(
        @Path("marketIds") marketIds: String,
        @Path("client") client: String
    ): Single<OddsResponse>
}
