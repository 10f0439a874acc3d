package com.cysanix.football.ui.travel.train.view

import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the stations list calls: the location permission row and a station row.
 */
interface TrainPresenterListener : EventsDelegate {
    fun onPermissionClick()
    fun onStationClick(search: TrainStationSearch)
}
