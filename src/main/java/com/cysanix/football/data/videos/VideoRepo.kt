package com.cysanix.football.data.videos

import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video
import rx.Observable

/**
 * A provider's videos: its categories, the videos of one ("" for all), one video made ready to
 * play, and whether the viewer is signed in to the provider.
 */
interface VideoRepo {
    fun getVideoCategories(): Observable<List<Category>>
    fun getVideos(category: String): Observable<List<Video>>
    fun getVideo(video: Video): Observable<Video>
    fun isLoggedIn(): Boolean
}
