package com.cysanix.fs.motm.data.motm.network.model

/**
 * A match's Man of the Match poll; dates are in the server's date format and votes is the total
 * cast.
 */
class MotmPollNetworkModel(
    val id: String,
    val type: String,
    val validFrom: String,
    val validTo: String,
    val active: Boolean,
    val options: List<MotmOptionNetworkModel>,
    val votes: Int?,
    val homeSide: MotmTeamNetworkModel?,
    val awaySide: MotmTeamNetworkModel?
)

class MotmOptionNetworkModel(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val votes: Int?,
    val teamId: String?
)

class MotmTeamNetworkModel(val id: String, val name: String)

/**
 * The user's answer to a poll: optionId is null while the user has not voted.
 */
class MotmAnswerNetworkModel(val pollId: String, val optionId: String?)
