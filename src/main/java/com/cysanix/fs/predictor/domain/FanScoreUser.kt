/*
 * A player's summary with the server's answers mapped to Answer objects; a missing answers list
 * becomes empty, and stats pass through unchanged.
 */
package com.cysanix.fs.predictor.domain

import com.cysanix.fs.predictor.data.network.model.FanScoreUserNetworkModel
import com.cysanix.fs.predictor.data.network.model.StatsNetworkModel

class FanScoreUser(val userId: String, val stats: StatsNetworkModel, val answers: List<Answer>) {
    companion object {
        fun from(model: FanScoreUserNetworkModel) =
            FanScoreUser(model.userId, model.stats, model.answers.orEmpty().map { Answer.from(it) })
    }
}
