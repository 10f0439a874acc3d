package com.cysanix.video.youtube.v2

import com.cysanix.video.youtube.v2.models.BelralinResponse
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The YouTube feed: a client's channel videos, relative to the vid_yt2_feed_endpoint setting.
 */
interface ICYouTubeService {
    @GET("{clientId}/videos")
    fun getVideos(@Path("clientId") clientId: String): Single<BelralinResponse<List<BelralinYouTubeVideo>>>
}
