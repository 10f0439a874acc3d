package com.cysanix.fs.predictor.data.network.model

/**
 * A player's season summary: points in total, per month (keyed by month number) and per round
 * (keyed by round id), and the answers given.
 */
class FanScoreUserNetworkModel(
    val userId: String,
    val stats: StatsNetworkModel,
    val answers: List<AnswerNetworkModel>?
)

class StatsNetworkModel(
    val points: Int,
    val featured: Int,
    val donated: Int,
    val monthPoints: Map<Int, PointsModel>?,
    val roundPoints: Map<String, PointsModel>?
)

class PointsModel(val points: Int)
