/*
 * Declares the Retrofit call that posts the email login body as JSON and emits one parsed reply or
 * an error.
 */
package com.cysanix.auth.providers.mpp

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MppLoginService {

    @POST("interface/Mpp/eDeveloper/v8/eDeveloper.json.svc/UserAuthenticateByEmail")
    @Headers("X-TokenId: YOUR_TOKEN_ID", "Origin: https://login.example", "Content-Type: application/json")
    fun login(@Body body: MppLoginBody): Single<MppLoginResponse>
}
