/*
 * Declares the Retrofit call that fetches bar data as a Single. It fills the three path segments
 * and sends the caller's token as the Authorization header.
 */
package com.cysanix.fs.bar.core.network

import com.cysanix.fs.bar.core.network.model.BarResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BarService {
    @GET("v1/clients/{clientId}/banner/season/{seasonId}/competition/{competitionId}")
    fun getBarData(
        @Header("Authorization") bearerToken: String,
        @Path("clientId") clientId: String,
        @Path("seasonId") seasonId: String,
        @Path("competitionId") competitionId: String
    ): Single<BarResponse>
}
