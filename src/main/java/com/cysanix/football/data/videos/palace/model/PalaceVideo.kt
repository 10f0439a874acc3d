package com.cysanix.football.data.videos.palace.model

/**
 * A Palace video: memberships lists those of which the viewer must hold one (none: free).
 */
class PalaceVideo(
    val id: Long,
    val title: String?,
    val source: String?,
    val categories: List<String>?,
    val memberships: List<PalaceMembership>?
)
