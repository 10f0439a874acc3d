/*
 * Fetches the video list from the service as an RxJava Single, always sending the clientId given
 * at construction.
 */
package com.cysanix.video.youtube.v2

import com.cysanix.video.youtube.v2.models.BelralinResponse
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo

import io.reactivex.Single

class YouTubeRepository(private val service: ICYouTubeService, val clientId: String) {
    fun getVideos(): Single<BelralinResponse<List<BelralinYouTubeVideo>>> =
        service.getVideos(clientId)
}
