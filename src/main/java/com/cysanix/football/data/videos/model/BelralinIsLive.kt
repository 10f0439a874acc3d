package com.cysanix.football.data.videos.model

/**
 * What the club streams live now: each is the live stream's address, or null/empty when none.
 */
class BelralinIsLive(
    val video: String?,
    val audio: String?
)
