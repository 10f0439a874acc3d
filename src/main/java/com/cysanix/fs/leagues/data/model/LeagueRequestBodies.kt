package com.cysanix.fs.leagues.data.model

import com.cysanix.fs.leaderboard.data.network.model.LeaderboardNetworkModel

class LeagueRequestBody(val name: String)

class JoinLeagueRequestBody(val leaguePin: String)

/**
 * A private league: code is the PIN others join it with; rankings are its leaderboard, when the
 * server sends them.
 */
class LeagueNetworkModel(
    val id: String,
    val name: String,
    val code: String,
    val ownerId: String,
    val rankings: LeaderboardNetworkModel?
)
