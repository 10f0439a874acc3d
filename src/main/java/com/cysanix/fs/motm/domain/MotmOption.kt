package com.cysanix.fs.motm.domain

import com.cysanix.fs.motm.data.motm.network.model.MotmOptionNetworkModel

/**
 * A player to vote for; teamId says which side of the match he plays for.
 */
class MotmOption(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val votes: Int,
    val teamId: String?
) {
    companion object {
        fun from(model: MotmOptionNetworkModel) =
            MotmOption(model.id, model.firstName, model.lastName, model.imageUrl, model.votes ?: 0, model.teamId)
    }
}
