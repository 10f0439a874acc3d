/*
 * Declares the callback that receives a list of train station search results.
 */
package com.cysanix.football.ui.travel.train.view

import com.cysanix.football.data.travel.train.model.TrainStationSearch

interface TrainViewExtensionContract {
    fun onComplete(stations: List<TrainStationSearch>)
}
