/*
 * Declares two Retrofit calls that return RxJava 2 Singles for a user's memberships and tickets in
 * one membership year.
 */
package com.cysanix.football.data.videos.palace

import com.cysanix.football.data.videos.palace.model.PalaceUserMembershipsResponse
import com.cysanix.football.data.videos.palace.model.PalaceUserTicketsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PalaceUserMembershipService {

    /**
     * The caller passes the full Authorization header value. Retrofit puts the account id after
     * the semicolon in the path.
     */
    @GET("v2/CrystalPalace/memberships/See360;{linked_ticket_account_id}")
    fun getMembershipOfUser(
        @Header("Authorization") tokenPayload: String,
        @Path("linked_ticket_account_id") linkedTicketAccountId: String,
        @Query("membershipyear") membershipYear: String
    ): Single<PalaceUserMembershipsResponse>

    /**
     * Takes the same arguments as the membership call and sends them to the tickets path.
     */
    @GET("v2/CrystalPalace/tickets/See360;{linked_ticket_account_id}")
    fun getUserTickets(
        @Header("Authorization") tokenPayload: String,
        @Path("linked_ticket_account_id") linkedTicketAccountId: String,
        @Query("membershipyear") membershipYear: String
    ): Single<PalaceUserTicketsResponse>

}
