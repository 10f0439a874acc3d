package com.cysanix.video.stream.core.service

import com.cysanix.video.stream.core.models.CloudMatrixFeedResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The video catalogue: one page of a target feed, for the user and key the SDK was given.
 */
interface CloudMatrixService {
    @GET("{user}/{key}/{target}")
    fun getFeed(
        @Path("user") user: String,
        @Path("key") key: String,
        @Path("target") target: String,
        @Query("pageIndex") pageIndex: Long
    ): Single<CloudMatrixFeedResponse>
}
