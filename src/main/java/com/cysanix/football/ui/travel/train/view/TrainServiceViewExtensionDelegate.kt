/*
 * The view calls getSchedule on every resume and on every pull to refresh. The delegate is also
 * bound as each schedule row's viewModel, where the remaining methods format that row's station.
 */
package com.cysanix.football.ui.travel.train.view

import com.cysanix.football.data.travel.train.model.TrainServiceStation
import com.cysanix.football.ui.common.view.EventsDelegate

interface TrainServiceViewExtensionDelegate : EventsDelegate {

    fun getSchedule()

    fun getMessageFormat(station: TrainServiceStation?): Int

    fun getMessage(station: TrainServiceStation?): String

    fun getFormattedTimeForService(station: TrainServiceStation?): String
}
