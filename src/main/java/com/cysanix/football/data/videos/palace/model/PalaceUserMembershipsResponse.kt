/*
 * Gson fills the memberships list from the capitalised "Memberships" key of the JSON.
 */
package com.cysanix.football.data.videos.palace.model

import com.google.gson.annotations.SerializedName

class PalaceUserMembershipsResponse(
    @SerializedName("Memberships")
    val memberships: List<PalaceUserMembership>
)
