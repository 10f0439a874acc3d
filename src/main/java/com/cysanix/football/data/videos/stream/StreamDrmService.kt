package com.cysanix.football.data.videos.stream

import com.cysanix.football.data.videos.model.StreamDrmResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import rx.Observable

/**
 * The stream server's DRM blacklist: whether this device's player may play protected streams.
 * The KSession goes Base64-encoded; date is epoch milliseconds.
 */
interface StreamDrmService {

    @GET("v1/drm/blacklisted")
    fun getBlacklisted(
        @Header("User-Agent") userAgent: String,
        @Query("player") player: String,
        @Query("session") session: String,
        @Query("date") date: String
    ): Observable<StreamDrmResponse>
}
