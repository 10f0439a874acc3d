package com.cysanix.football.data.travel.train.model

/**
 * A station found near a point (or pinned by the user, then without position); distance is in
 * metres from the point searched.
 */
class TrainStationSearch(
    val nameShort: String,
    val crsCode: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null
)
