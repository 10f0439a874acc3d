package com.cysanix.football.data.videos.belralin

import com.cysanix.football.data.videos.model.BelralinIsLiveResponse
import com.cysanix.football.data.videos.model.BelralinVideoResponse
import com.cysanix.football.data.videos.model.BelralinVideosResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The Belralin video feed of a club (its Opta team id): its videos, one video, and what it
 * streams live.
 */
interface BelralinVideoService {

    @GET("provider/stream/v1/club/{clubId}/videos")
    fun videos(
        @Path("clubId") clubId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Observable<BelralinVideosResponse>

    @GET("provider/stream/v1/club/{clubId}/videos/{id}")
    fun video(@Path("clubId") clubId: String, @Path("id") id: String): Observable<BelralinVideoResponse>

    /** type lists the stream kinds asked about, e.g. "video,audio". */
    @GET("provider/stream/v1/club/{clubId}/islive")
    fun isLive(@Path("clubId") clubId: String, @Query("type") type: String): Single<BelralinIsLiveResponse>
}
