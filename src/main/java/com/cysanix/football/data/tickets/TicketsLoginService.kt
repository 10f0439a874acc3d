/*
 * Declares the Retrofit endpoints for ticket login and member summaries, each returning an RxJava
 * Observable.
 */
package com.cysanix.football.data.tickets

import com.cysanix.football.data.tickets.model.TeamcardLoginBody
import com.cysanix.football.data.tickets.model.TicketsLoginBody
import com.cysanix.football.data.tickets.model.TicketsLoginResponse
import com.cysanix.football.data.tickets.model.TicketsSummary
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface TicketsLoginService {

    @POST("v1/auth")
    fun login(@Body body: TicketsLoginBody): Observable<TicketsLoginResponse>

    /**
     * Only the OAuth login sets an explicit JSON content type.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/auth/login")
    fun oAuthLogin(@Body body: TeamcardLoginBody): Observable<TicketsLoginResponse>

    @GET("v2/member/summary")
    fun getSummary(@Header("X-AUTH-TOKEN") token: String): Observable<TicketsSummary>

    /**
     * This overload fills clientRef into the path and is used after a detail-based login; the
     * token-only overload serves OAuth mode.
     */
    @GET("v2/member/{clientRef}/summary")
    fun getSummary(@Path("clientRef") clientRef: String, @Header("X-AUTH-TOKEN") token: String): Observable<TicketsSummary>

}
