/*
 * Retrofit endpoints for a client's matches, each one emitting the parsed response body once
 * through a Single.
 */
package com.cysanix.nonopta.matches.core.data

import com.cysanix.nonopta.matches.core.data.model.MatchResponseApi
import com.cysanix.nonopta.matches.core.data.model.MatchesResponseApi
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface NonOptaService {
    @GET("v1/clients/{clientId}/matches")
    fun getMatches(@Path("clientId") clientId: String): Single<MatchesResponseApi>

    /**
     * Fetches one match by id; the response wraps a single match, not a list.
     */
    @GET("v1/clients/{clientId}/matches/{id}")
    fun getMatchById(@Path("clientId") clientId: String, @Path("id") id: String): Single<MatchResponseApi>
}
