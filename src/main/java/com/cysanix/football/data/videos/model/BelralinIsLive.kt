package com.cysanix.football.data.videos.model

/**
 * What the club streams live now: the live stream's address (video) and the live audio's entry
 * (audio, played with a KSession for it), each null/empty when none.
 */
class BelralinIsLive(
    val video: String?,
    val audio: String?
)
