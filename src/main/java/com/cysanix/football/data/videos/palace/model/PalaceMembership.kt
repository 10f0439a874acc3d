package com.cysanix.football.data.videos.palace.model

/**
 * A membership a Palace video asks for.
 */
class PalaceMembership(
    val id: Long,
    val name: String?
)
