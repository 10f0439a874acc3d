package com.cysanix.football.data.videos.model

/**
 * A scheduled Garlavo game: its state (0 upcoming, 1 live, 2 ended) and whether it has video.
 */
class GarlavoVideoSchedule(
    val gameState: Int?,
    val hasVideo: Boolean?
)
