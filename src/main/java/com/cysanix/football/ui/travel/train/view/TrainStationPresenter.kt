package com.cysanix.football.ui.travel.train.view

import com.cysanix.football.data.travel.train.model.TrainStation
import com.cysanix.football.data.travel.train.model.TrainStationService
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the station screen's layout calls: the station title (directions), the pin button and
 * each departure row. TrainStationViewExtension implements it.
 */
interface TrainStationPresenter {
    fun onStationClicked(stationName: String?, stationCode: String?, departureTime: String?)
    fun onFloatingButtonClicked()
    fun getStatusColor(service: TrainStationService?): Int
    fun getStatusText(service: TrainStationService?): String
    fun getTimeText(service: TrainStationService?): String
    fun onServiceClicked(service: TrainStationService?)
}

/**
 * What the station presenter hands the station (null when it can't be had) to.
 */
interface TrainStationViewExtensionContract {
    fun onStation(station: TrainStation?)
}

/**
 * The station presenter's actions that its view extension asks for.
 */
interface TrainStationDelegate : EventsDelegate {
    fun getStation()
    fun openService(service: TrainStationService)
}
