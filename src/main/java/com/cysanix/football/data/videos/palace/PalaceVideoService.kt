/*
 * Declares two Retrofit calls that return RxJava 1 Observables: video categories as a map from
 * string keys to Category, and the list of live-stream videos.
 */
package com.cysanix.football.data.videos.palace

import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.palace.model.PalaceVideo
import retrofit2.http.GET
import rx.Observable
import java.util.ArrayList
import java.util.HashMap

interface PalaceVideoService {

    @GET("video-categories")
    fun getPalaceVideosCategories(): Observable<HashMap<String, Category>>

    @GET("videos/live-stream")
    fun getLiveVideos(): Observable<ArrayList<PalaceVideo>>
}
