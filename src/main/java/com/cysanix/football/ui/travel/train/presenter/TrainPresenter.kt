/*
 * Finds stations near the device and routes the fan's choices. onResume asks lastKnownLocation for
 * a location, and it returns null unless the fragment is attached, the stored onboarding choice
 * allows location and fine location permission is granted. A location goes to findStationsNear. A
 * missing location, a success and a failure each end in viewExtension.onComplete. The permission
 * path runs from onPermissionClick to onRequestPermissionsResult, which writes the answer into the
 * same preference that the location check reads.
 */
package com.cysanix.football.ui.travel.train.presenter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.travel.train.TrainRepo
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.travel.train.view.TrainContract
import com.cysanix.football.ui.travel.train.view.TrainPresenterListener
import com.cysanix.football.ui.travel.train.view.TrainViewExtensionContract
import com.cysanix.gdpronboarding.GDPR
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

/**
 * Train stations near the fan: from the device's last known location (once location may be
 * used: allowed in the GDPR onboarding and by the permission) to the stations feed; a station
 * opens its departures.
 */
class TrainPresenter(
    private val baseFragment: BaseFragment,
    private val trainRepo: TrainRepo,
    private val schedulers: Schedulers,
    private val uiNavigator: UINavigator,
    private val trackingService: TrackingService
) : BasePresenter<TrainContract>(), TrainPresenterListener, ExtraLifecycleDelegate {

    /**
     * Null until setViewExtension runs; results that arrive before then are dropped.
     */
    private var viewExtension: TrainViewExtensionContract? = null

    fun attachView(view: TrainContract) {
        this.view = view
    }

    fun setViewExtension(viewExtension: TrainViewExtensionContract) {
        this.viewExtension = viewExtension
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        trackingService.setCurrentScreen(Screen("Travel - Trains"))
    }

    override fun onResume() {
        // The location is read afresh on every resume, so a newly granted permission takes effect
        // the next time the screen resumes.
        val location = lastKnownLocation()
        if (location == null) {
            // No permission or no fix: the list shows the location row instead of stations.
            viewExtension?.onComplete(emptyList())
        } else {
            findStationsNear(location)
        }
    }

    fun findStationsNear(location: Location) {
        // The request is disposed at the fragment's pause, so a slow response that arrives after
        // the pause never reaches the view.
        trainRepo.findStationsNear(location)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ viewExtension?.onComplete(it.data) }, {
                Timber.e(it, "Error requesting train stations")
                // To the view, a failure looks the same as having no location: an empty list.
                viewExtension?.onComplete(emptyList())
            })
    }

    private fun lastKnownLocation(): Location? {
        // A detached fragment has no context, and then there is no location.
        val context = baseFragment.context ?: return null
        if (!GDPR.getpref(context, "gdpr_location_accepted") || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers are tried lazily in this order, and the first non-null fix wins. For example,
        // if GPS has no fix but the network provider has one, the passive provider is never asked.
        // runCatching turns a provider that throws into no fix.
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .asSequence()
            .mapNotNull { provider -> runCatching { locationManager.getLastKnownLocation(provider) }.getOrNull() }
            .firstOrNull()
    }

    override fun onPermissionClick() {
        // Only fine location is requested; the answer comes back through
        // onRequestPermissionsResult tagged with LOCATION_REQUEST.
        baseFragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
    }

    /** The fan's answer to the permission request is kept where the onboarding keeps its location answer. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val context = baseFragment.context ?: return
        if (requestCode == LOCATION_REQUEST) {
            // Only a granted first result stores true. A denial, or an empty result as when the
            // request is cancelled, stores false and overrides an earlier yes from the onboarding.
            GDPR.setPref(context, "gdpr_location_accepted", grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }

    override fun onStationClick(search: TrainStationSearch) {
        uiNavigator.showTrainStationScreen(search)
    }

    companion object {
        /**
         * Used both for the request and for the result check; results with any other code are
         * ignored.
         */
        const val LOCATION_REQUEST = 4352
    }
}
