/*
 * Declares one Retrofit call that returns the publish point for a video as an RxJava 1 Observable.
 */
package com.cysanix.football.data.videos.garlavo

import com.cysanix.football.data.videos.model.GarlavoVideoResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface GarlavoVideoService {

    /**
     * The type, nt and format query values are fixed, and clubid and id are added to them.
     */
    @GET("service/publishpoint?type=video&nt=1&format=json")
    fun getPublishPath(@Query("clubid") eflClubId: String,
                       @Query("id") videoId: Int): Observable<GarlavoVideoResponseWrapper>

}
