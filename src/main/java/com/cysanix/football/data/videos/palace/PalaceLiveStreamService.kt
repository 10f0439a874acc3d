/*
 * Declares one Retrofit call that fetches live-stream information as a list, returned through an
 * RxJava 2 Single.
 */
package com.cysanix.football.data.videos.palace

import com.cysanix.football.data.videos.palace.model.PalaceLiveStreamResponseData
import io.reactivex.Single
import retrofit2.http.GET

interface PalaceLiveStreamService {

    @GET("live-stream")
    fun getLiveStreamInformation(): Single<List<PalaceLiveStreamResponseData>>

}
