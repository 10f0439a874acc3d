package com.cysanix.football.data.travel.train.model

/**
 * A calling point of a train service: scheduled (std), estimated (etd) and actual (atd) departure.
 */
class TrainServiceStation(
    val station: TrainStationShort,
    val std: String?,
    val etd: String?,
    val atd: String?
)
