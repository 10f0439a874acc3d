/*
 * Takes the fetched train service, or null, for display.
 */
package com.cysanix.football.ui.travel.train.view

import com.cysanix.football.data.travel.train.model.TrainService

interface TrainServiceViewExtensionContract {

    fun onComplete(schedule: TrainService?)
}
