/*
 * Loads one station's departures through TrainRepo on the io scheduler and hands them, on the main
 * thread, to the attached view extension; a chosen departure goes to UINavigator's schedule
 * screen. setStationCode and setStationName must run before onCreate, which reports the screen
 * once with them, and before the first request, which queries by code. Each resume starts a
 * request that lives only until the fragment's PAUSE, so a result arriving after a pause is
 * dropped.
 */
package com.cysanix.football.ui.travel.train.presenter

import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.travel.train.TrainRepo
import com.cysanix.football.data.travel.train.model.TrainStationService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.travel.train.view.TrainStationContract
import com.cysanix.football.ui.travel.train.view.TrainStationDelegate
import com.cysanix.football.ui.travel.train.view.TrainStationViewExtensionContract
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

/**
 * A station's departures, loaded on each resume; a departure opens its calling points.
 */
class TrainStationPresenter(
    private val baseFragment: BaseFragment,
    private val trainRepo: TrainRepo,
    private val schedulers: Schedulers,
    private val uiNavigator: UINavigator,
    private val trackingService: TrackingService
) : BasePresenter<TrainStationContract>(), TrainStationDelegate {

    /**
     * Results that arrive while this is null are dropped without notice, so attachExtension must
     * run before the first resume.
     */
    private var extension: TrainStationViewExtensionContract? = null
    /**
     * Both stay empty until their setters run.
     */
    private var stationName: String = ""
    private var stationCode: String = ""

    fun attach(view: TrainStationContract) {
        this.view = view
    }

    fun attachExtension(extension: TrainStationViewExtensionContract) {
        this.extension = extension
    }

    fun setStationName(stationName: String) {
        this.stationName = stationName
    }

    fun setStationCode(stationCode: String) {
        this.stationCode = stationCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Travel - Train Station", stationCode, stationName))
    }

    override fun onResume() {
        // Every resume reloads, so coming back to the screen shows fresh departures.
        getStation()
    }

    override fun getStation() {
        // Also reached through TrainStationDelegate when the view extension's pull-to-refresh
        // fires, so several requests can be in flight at once.
        trainRepo.getTrainStation(stationCode)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ extension?.onStation(it.data) }, {
                Timber.e(it, "Error requesting train station")
                // Null tells the extension there is nothing to show; the view extension in this
                // document then clears its list and stops the refresh spinner.
                extension?.onStation(null)
            })
    }

    override fun openService(service: TrainStationService) {
        // Navigation is left entirely to UINavigator.
        uiNavigator.showTrainScheduleScreen(service)
    }
}
