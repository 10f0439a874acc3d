/*
 * Declares the wallet server calls for Retrofit. Each returns an RxJava Observable that sends its
 * request only when subscribed and emits the payload wrapped in BelralinResponseBody, whose data
 * callers read. Paths are relative, so they resolve against the base address, which Retrofit
 * requires to end in a slash. The ticket calls sit under v1/tickets and the account calls under
 * v1/accounts.
 */
package com.cysanix.ticketing.data.network

import com.cysanix.ticketing.data.model.BelralinResponseBody
import com.cysanix.ticketing.data.model.PendingLink
import com.cysanix.ticketing.data.model.TicketActivation
import com.cysanix.ticketing.data.model.TicketTransferAcceptBody
import com.cysanix.ticketing.data.model.TicketTransferCodeResponse
import com.cysanix.ticketing.data.model.TicketWalletEventData
import com.cysanix.ticketing.data.model.TicketWalletLinkedAccount
import com.cysanix.ticketing.data.model.TicketsAccountLinkingBody
import com.cysanix.ticketing.data.model.TicketsAccountSetAliasBody
import com.cysanix.ticketing.data.model.TicketsClient
import com.cysanix.ticketing.data.model.TicketsRedeemResponse
import com.cysanix.ticketing.data.model.TicketsSSOTokenUrl
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ticket wallet server (host: the ticketing_wallet_url setting). token is the FanScore
 * "Bearer ..." header; a null token sends none.
 */
interface TicketsWalletService {

    /**
     * deviceId goes in the query string, and activateTicket sends it the same way.
     */
    @GET("v1/tickets")
    fun tickets(
        @Header("Authorization") token: String?,
        @Query("deviceId") deviceId: String
    ): Observable<BelralinResponseBody<List<TicketWalletEventData>>>

    @POST("v1/accounts")
    fun accountLink(
        @Header("Authorization") token: String?,
        @Body body: TicketsAccountLinkingBody
    ): Observable<BelralinResponseBody<TicketWalletLinkedAccount>>

    @GET("v1/accounts")
    fun getAccountLink(@Header("Authorization") token: String?): Observable<BelralinResponseBody<List<TicketWalletLinkedAccount>>>

    /**
     * The id here is an Int, while getTicketsSSOToken fills the same {id} slot from a String.
     */
    @DELETE("v1/accounts/{id}")
    fun unlinkAccount(@Header("Authorization") token: String?, @Path("id") id: Int): Observable<BelralinResponseBody<Any>>

    /**
     * Replaces the account's alias with body.alias, and the reply carries no typed data.
     */
    @PUT("v1/accounts/{id}/alias")
    fun setAlias(
        @Header("Authorization") token: String?,
        @Path("id") id: Int,
        @Body body: TicketsAccountSetAliasBody
    ): Observable<BelralinResponseBody<Any>>

    @GET("v1/accounts/pending")
    fun getPendingLinks(@Header("Authorization") token: String?): Observable<BelralinResponseBody<List<PendingLink>>>

    /**
     * Returns a shop address with that linked account signed in, and accountLinkId fills {id}.
     */
    @GET("v1/accounts/{id}/sso")
    fun getTicketsSSOToken(
        @Header("Authorization") token: String?,
        @Path("id") accountLinkId: String
    ): Observable<BelralinResponseBody<TicketsSSOTokenUrl>>

    @GET("v1/clients")
    fun getClients(@Header("Authorization") token: String?): Observable<BelralinResponseBody<List<TicketsClient>>>

    @POST("v1/tickets/{id}/activate")
    fun activateTicket(
        @Header("Authorization") token: String?,
        @Path("id") ticketId: String,
        @Query("deviceId") deviceId: String
    ): Observable<BelralinResponseBody<TicketActivation>>

    /**
     * Takes only the ticket id, and the reply is a TicketTransferCodeResponse.
     */
    @POST("v1/tickets/{id}/transfer")
    fun transferTicket(
        @Header("Authorization") token: String?,
        @Path("id") ticketId: String
    ): Observable<BelralinResponseBody<TicketTransferCodeResponse>>

    /**
     * Unlike the other ticket calls, this one carries the ticket in the body and not in the path.
     */
    @POST("v1/tickets/redeem")
    fun redeemTicket(
        @Header("Authorization") token: String?,
        @Body body: TicketTransferAcceptBody
    ): Observable<BelralinResponseBody<TicketsRedeemResponse>>
}
