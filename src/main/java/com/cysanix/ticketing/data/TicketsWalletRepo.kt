/*
 * Thin pass-through from callers to TicketsWalletService: each method forwards the nullable auth
 * token and its arguments, returning the service's result unchanged. Plain values are wrapped into
 * request body objects where the service expects them, and the ticket listing and activation calls
 * also attach DeviceIdentity.deviceId. The repo keeps no cache or other state, so every call goes
 * straight to the service.
 */
package com.cysanix.ticketing.data

import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.data.model.BelralinResponseBody
import com.cysanix.ticketing.data.model.PendingLink
import com.cysanix.ticketing.data.model.TicketActivation
import com.cysanix.ticketing.data.model.TicketTransferAcceptBody
import com.cysanix.ticketing.data.model.TicketTransferCodeResponse
import com.cysanix.ticketing.data.model.TicketsAccountLinkingBody
import com.cysanix.ticketing.data.model.TicketsAccountSetAliasBody
import com.cysanix.ticketing.data.model.TicketsClient
import com.cysanix.ticketing.data.model.TicketsRedeemResponse
import com.cysanix.ticketing.data.network.TicketsWalletService
import io.reactivex.Observable

/**
 * The injected service is the only state held, and it is never reassigned.
 */
class TicketsWalletRepo(private val ticketsWalletService: TicketsWalletService) {

    /**
     * The device id is read from DeviceIdentity on each call, not captured when the repo is built.
     */
    fun tickets(token: String?) =  ticketsWalletService.tickets(token, DeviceIdentity.deviceId)

    /**
     * The arguments go into TicketsAccountLinkingBody positionally as (sourceSystemId, email,
     * sourceSystemUserId); email and user id may be null.
     */
    fun accountLink(
        token: String?,
        sourceSystemId: String,
        email: String?,
        sourceSystemUserId: String?
    ) = ticketsWalletService.accountLink(token, TicketsAccountLinkingBody(sourceSystemId, email, sourceSystemUserId))

    fun getAccountLink(token: String?) =  ticketsWalletService.getAccountLink(token)

    fun unlinkAccount(
        token: String?,
        id: Int
    ): Observable<BelralinResponseBody<Any>> = ticketsWalletService.unlinkAccount(token, id)

    fun setAlias(
        token: String?,
        id: Int,
        alias: String
    ): Observable<BelralinResponseBody<Any>> =
        ticketsWalletService.setAlias(token, id, TicketsAccountSetAliasBody(alias))

    fun getPendingLinks(
        token: String?
    ): Observable<BelralinResponseBody<List<PendingLink>>> = ticketsWalletService.getPendingLinks(token)

    /**
     * The account link id is a String here, while unlinkAccount and setAlias take an Int id.
     */
    fun getTicketsSSOToken(
        token: String?, accountLinkId: String
    ) = ticketsWalletService.getTicketsSSOToken(token, accountLinkId)

    fun getClients(
        token: String?
    ): Observable<BelralinResponseBody<List<TicketsClient>>> = ticketsWalletService.getClients(token)

    /**
     * Like tickets, activation sends the current device id alongside the ticket id.
     */
    fun activateTicket(token: String?, ticketId: String): Observable<BelralinResponseBody<TicketActivation>> =
        ticketsWalletService.activateTicket(token, ticketId, DeviceIdentity.deviceId)

    fun transferTicket(token: String?, ticketId: String): Observable<BelralinResponseBody<TicketTransferCodeResponse>> =
        ticketsWalletService.transferTicket(token, ticketId)

    /**
     * The code is wrapped in TicketTransferAcceptBody before being sent.
     */
    fun redeemTicket(token: String?, code: String): Observable<BelralinResponseBody<TicketsRedeemResponse>> =
        ticketsWalletService.redeemTicket(token, TicketTransferAcceptBody(code))

}
