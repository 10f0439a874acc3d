package com.cysanix.football.data.travel.train.model

/**
 * A departure from a station's board: times are "HH:mm:ss.SSSZ" as the feed gives them.
 */
class TrainStationService(
    val serviceId: String,
    val origin: TrainStationShort?,
    val destination: TrainStationShort?,
    val station: TrainStationShort?,
    val std: String?,
    val etd: String?
)
