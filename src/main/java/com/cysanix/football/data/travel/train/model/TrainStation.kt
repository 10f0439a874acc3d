package com.cysanix.football.data.travel.train.model

/**
 * A station and its departure board.
 */
class TrainStation(
    val crsCode: String,
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val services: List<TrainStationService>
)
