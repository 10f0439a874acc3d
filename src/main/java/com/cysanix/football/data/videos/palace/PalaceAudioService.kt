/*
 * Declares one Retrofit call that asks whether a club's stream of a given type is live, and
 * returns the answer as an RxJava 2 Single.
 */
package com.cysanix.football.data.videos.palace

import com.cysanix.football.data.videos.model.BelralinIsLiveResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PalaceAudioService {

    @GET("provider/stream/v1/club/{optaID}/islive")
    fun isLive(
        @Path("optaID") optaId: String,
        @Query("type") type: String
    ): Single<BelralinIsLiveResponse>
}
