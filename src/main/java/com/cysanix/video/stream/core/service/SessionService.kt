package com.cysanix.video.stream.core.service

import com.cysanix.video.stream.core.models.SessionResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The stream session back end: a KSession for one entry, for the user that a JWT (auth header) or
 * a session id (session header) names. A header left null is not sent.
 */
interface SessionService {
    @GET("session")
    fun getSession(
        @Query("entryId") entryId: String,
        @Header("Authorization") authHeader: String? = null,
        @Header("X-Session-Id") sessionIdHeader: String? = null
    ): Single<SessionResponse>
}
