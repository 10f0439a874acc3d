/*
 * Retrofit endpoint that returns the rules JSON array for one client, with the client id put into
 * the file path.
 */
package com.cysanix.fs.settings.data.rules.network

import com.cysanix.fs.settings.data.rules.network.model.RuleNetworkModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RulesService {
    @GET("rules/{clientId}.json")
    fun getRules(@Path("clientId") clientId: String): Observable<Array<RuleNetworkModel>>
}
