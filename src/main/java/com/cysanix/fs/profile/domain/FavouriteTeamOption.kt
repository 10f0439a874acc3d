package com.cysanix.fs.profile.domain

/**
 * A team the fan can follow; none() stands for no team chosen.
 */
data class FavouriteTeamOption(
    val id: Int,
    val name: String,
    val optaId: String,
    val selected: Boolean,
    val compId: String?
) {
    companion object {
        fun none() = FavouriteTeamOption(-1, "", "", false, null)
    }
}
