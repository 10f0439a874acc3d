package com.cysanix.video.stream.core.service

import com.cysanix.video.stream.core.models.StreamLiveCoverageResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Which live streams the club has now, for a viewer in the given country (ISO 3166 code).
 */
interface StreamVideoService {
    @GET("stream/{optaId}/live")
    fun getLiveCoverageDetails(
        @Path("optaId") optaId: String,
        @Query("country") country: String
    ): Single<StreamLiveCoverageResponse>
}
