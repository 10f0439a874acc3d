/*
 * A station as services refer to it: name and CRS code.
 */
package com.cysanix.football.data.travel.train.model

class TrainStationShort(val name: String, val crsCode: String)
