package com.cysanix.video.stream.core.service

import com.cysanix.video.stream.core.models.BelraLinSessionRequestBody
import com.cysanix.video.stream.core.models.BelraLinSessionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The club feed's session service, used where no stream session back end is set.
 */
interface BelraLinSessionService {
    @POST("stream/session")
    fun getSession(@Body body: BelraLinSessionRequestBody): Single<BelraLinSessionResponse>
}
