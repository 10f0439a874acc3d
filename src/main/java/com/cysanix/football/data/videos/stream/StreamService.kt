/*
 * Retrofit interface with one GET call that returns the stream session response as an RxJava
 * Observable.
 */
package com.cysanix.football.data.videos.stream

import com.cysanix.football.data.videos.model.StreamKSessionResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface StreamService {
    /**
     * Retrofit leaves a null apijwttoken out of the query string.
     */
    @GET("v1/session/ksession/")
    fun kSession(@Query("entryid") entryid: String, @Query("apijwttoken") apijwttoken: String?): Observable<StreamKSessionResponse>
}
