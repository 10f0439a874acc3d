package com.cysanix.fs.settings.data.prizes.network

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

internal interface PrizesService {
    /**
     * One JSON file per client on the content CDN: for each place ("app" ...) the prize image
     * addresses.
     */
    @GET("prizes/{clientId}.json")
    fun getPrizes(@Path("clientId") clientId: String): Observable<Map<String, Array<String>>>
}
