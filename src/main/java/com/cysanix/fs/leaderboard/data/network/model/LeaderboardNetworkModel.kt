package com.cysanix.fs.leaderboard.data.network.model

/**
 * One page of a leaderboard: count is the number of players ranked in total.
 */
class LeaderboardNetworkModel(
    val count: Int,
    val users: List<LeaderboardUserNetworkModel>?,
    val user: LeaderboardUserNetworkModel
)

class LeaderboardUserNetworkModel(
    val userId: String,
    val name: String?,
    val imageUrl: String?,
    val position: Int,
    val stats: LeaderboardStatsNetworkModel?
)

class LeaderboardStatsNetworkModel(val streak: Int, val stars: Int)
