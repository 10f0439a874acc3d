/*
 * Maps the network leaderboard into Serializable domain objects, so a LeaderboardRankings can
 * travel in a fragment's arguments Bundle. LeaderboardRankings.from builds both the page and the
 * signed-in user's row through LeaderboardUser.from.
 */
package com.cysanix.fs.leaderboard.domain

import com.cysanix.fs.leaderboard.data.network.model.LeaderboardNetworkModel
import com.cysanix.fs.leaderboard.data.network.model.LeaderboardUserNetworkModel
import java.io.Serializable

/**
 * A page of ranked players and where the signed-in user stands.
 */
class LeaderboardRankings(val leaderboard: Leaderboard, val user: LeaderboardUser) : Serializable {
    companion object {
        /**
         * A null users list becomes an empty page, while count is kept as sent and can exceed the
         * users listed.
         */
        fun from(model: LeaderboardNetworkModel) = LeaderboardRankings(
            Leaderboard(model.count, model.users.orEmpty().map { LeaderboardUser.from(it) }),
            LeaderboardUser.from(model.user)
        )
    }
}

class Leaderboard(val count: Int, val users: List<LeaderboardUser>) : Serializable

class LeaderboardUser(
    val userId: String,
    val name: String,
    val imageUrl: String?,
    val position: Int,
    val stats: LeaderboardStats
) : Serializable {
    companion object {
        /**
         * A missing name becomes an empty string, and missing stats become streak 0 and stars 0.
         */
        fun from(model: LeaderboardUserNetworkModel) = LeaderboardUser(
            model.userId,
            model.name ?: "",
            model.imageUrl,
            model.position,
            LeaderboardStats(model.stats?.streak ?: 0, model.stats?.stars ?: 0)
        )
    }
}

class LeaderboardStats(val streak: Int, val stars: Int) : Serializable
