package com.cysanix.football.data.travel.train.model

/**
 * One train service seen from the station asked about: the calling points before it (origins),
 * its departure there, and the calling points after it (destinations).
 */
class TrainService(
    val serviceId: String,
    val station: TrainStationShort,
    val std: String?,
    val etd: String?,
    val atd: String?,
    val origins: List<TrainServiceStation>,
    val destinations: List<TrainServiceStation>
) {
    fun toTrainServiceStation() = TrainServiceStation(station, std, etd, atd)
}
