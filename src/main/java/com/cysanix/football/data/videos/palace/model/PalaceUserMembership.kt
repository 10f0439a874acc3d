package com.cysanix.football.data.videos.palace.model

import com.google.gson.annotations.SerializedName

/**
 * A membership the signed-in supporter holds.
 */
class PalaceUserMembership(
    @SerializedName("MembershipId")
    val id: Long,
    @SerializedName("Description")
    val description: String?
)
