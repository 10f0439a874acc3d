/*
 * Fetches bar data for fixed client, season and competition ids, and unwraps each response to its
 * BarModel. It stores that model's type in barType, which stays null until a fetch succeeds.
 */
package com.cysanix.fs.bar.core.network.data

import com.cysanix.fs.bar.core.network.BarService
import com.cysanix.fs.bar.core.network.model.BarModel
import io.reactivex.Single

class BarRepository constructor(
    private val clientId: String,
    private val seasonId: String,
    private val competitionId: String,
    private val barService: BarService
) {

    var barType: BarModel.Type? = null
        private set

    fun getBarData(token: String): Single<BarModel> {
        return barService.getBarData(token, clientId, seasonId, competitionId)
            .map { it.data }
            .doOnSuccess { barType = it.type }
    }
}
