package com.cysanix.football.data.videos.palace.model

/**
 * A Palace live stream; a stream with an id is on air.
 */
class PalaceLiveStreamResponseData(
    val id: Long?,
    val title: String?
)
