package com.cysanix.football.data.fortress

import com.cysanix.football.data.fortress.model.FortressAccountBody
import com.cysanix.football.data.fortress.model.FortressAccountResponse
import com.cysanix.football.data.fortress.model.FortressLoginBody
import com.cysanix.football.data.fortress.model.FortressLoginResponse
import com.cysanix.football.data.fortress.model.FortressSSOBody
import com.cysanix.football.data.fortress.model.FortressSSOResponse
import com.cysanix.football.data.fortress.model.FortressTransactionsBody
import com.cysanix.football.data.fortress.model.FortressTransactionsResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import rx.Observable

/**
 * Retrofit interface for the Fortress API. Each method POSTs its body as JSON to a versioned path
 * relative to the Retrofit base URL and returns an RxJava 1 Observable of the typed response.
 * FortressRepo builds every body passed in here.
 */
interface FortressService {
    /**
     * Account lookup for one member, whose id FortressRepo also copies into externalRef.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/account")
    fun account(@Body request: FortressAccountBody): Observable<FortressAccountResponse>

    @Headers("Content-Type: application/json")
    @POST("v1/login")
    fun login(@Body request: FortressLoginBody): Observable<FortressLoginResponse>

    /**
     * This is the only endpoint whose body FortressRepo sends without an installation-id header.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/sso")
    fun sso(@Body request: FortressSSOBody): Observable<FortressSSOResponse>

    /**
     * Returns purse activity for the date range set in the body.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/transactions")
    fun transactions(@Body request: FortressTransactionsBody): Observable<FortressTransactionsResponse>

}
