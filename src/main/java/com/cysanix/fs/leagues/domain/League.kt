/*
 * Domain league built from LeagueNetworkModel, with rankings converted only when the server sent
 * them; it is Parcelable through SerializableParcelable.
 */
package com.cysanix.fs.leagues.domain

import com.cysanix.fs.leaderboard.domain.LeaderboardRankings
import com.cysanix.fs.leagues.data.model.LeagueNetworkModel
import com.cysanix.fs.predictor.domain.SerializableParcelable

class League(
    val id: String,
    val name: String,
    val code: String,
    val ownerId: String,
    val rankings: LeaderboardRankings?
) : SerializableParcelable() {
    companion object {
        @JvmField
        val CREATOR = Creator(League::class.java)

        fun from(model: LeagueNetworkModel) = League(
            model.id,
            model.name,
            model.code,
            model.ownerId,
            model.rankings?.let { LeaderboardRankings.from(it) }
        )
    }
}
