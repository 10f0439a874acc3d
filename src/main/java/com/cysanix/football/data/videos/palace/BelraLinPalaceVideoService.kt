/*
 * Declares one Retrofit call that fetches a video URL as an RxJava 1 Observable. When live is
 * null, that query parameter is left out.
 */
package com.cysanix.football.data.videos.palace

import com.cysanix.football.data.videos.palace.model.PalaceVideoUrl
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface BelraLinPalaceVideoService {

    @GET("v1/palace/video")
    fun getVideoUrl(
        @Query("id") id: Long,
        @Query("provider") provider: String,
        @Query("live") live: Boolean?
    ): Observable<PalaceVideoUrl>

}
