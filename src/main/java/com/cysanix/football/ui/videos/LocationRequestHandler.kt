/*
 * Decides whether live streaming may play where the device is, by turning its last known coarse
 * location into a country code and matching it against a blackout list.
 * checkLiveStreamingIsAllowed first checks the stored GDPR location consent, then the runtime
 * permission, and only with both does it query the fused location provider and geocode the fix.
 * The answer comes back later through one of the three Callback methods. Without the permission it
 * asks the activity to request it and does not call the callback on that path.
 */
package com.cysanix.football.ui.videos

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.gdpronboarding.GDPR
import timber.log.Timber

/**
 * The activity is the Context for permission checks, location and geocoding, and owns both the
 * success listener and the permission request.
 */
class LocationRequestHandler(val baseActivity: BaseActivity) {
    /**
     * The three outcomes are: allowed, inside a blackout country, or undetermined (no consent, no
     * fix, a failed lookup or no address found).
     */
    interface Callback {
        fun onSuccess()
        fun onLocationProhibited()
        fun onLocationError()
    }
    companion object {
        /**
         * Sent with the permission request so the activity can recognise the matching permission
         * result.
         */
        const val LOCATION_REQUEST_CODE = 0x1A7F
    }

    /**
     * blackout holds country codes compared as given against Address.countryCode. For example,
     * with blackout ["GB", "US"] a fix geocoded to GB ends in onLocationProhibited and one
     * geocoded to DE ends in onSuccess.
     */
    fun checkLiveStreamingIsAllowed(blackout: List<String>, callback: Callback) {
        // A fan who declined location in the GDPR onboarding is never located.
        if (!GDPR.getpref(baseActivity, "gdpr_location_accepted")) return callback.onLocationError()
        when (ContextCompat.checkSelfPermission(baseActivity, ACCESS_COARSE_LOCATION)) {
            PackageManager.PERMISSION_GRANTED -> {
                LocationServices.getFusedLocationProviderClient(baseActivity).let {
                    it.lastLocation
                        .addOnSuccessListener(baseActivity, object : OnSuccessListener<Location> {
                            override fun onSuccess(location: Location?) {
                                // lastLocation yields null when the provider has no cached fix;
                                // that case falls to the run block below and counts as an error.
                                location?.let { loc ->
                                    val addresses: List<Address> =
                                        try {
                                            // Asks for at most one address. The Geocoder can
                                            // throw, for instance when its lookup service is
                                            // unreachable, and that case becomes an empty list.
                                            Geocoder(baseActivity)
                                                .getFromLocation(
                                                    loc.latitude,
                                                    loc.longitude,
                                                    1
                                                )
                                        } catch (e: Exception) {
                                            Timber.e(e, "Failed geocoding location")
                                            listOf()
                                        }
                                    // An empty list, whether from no match or a caught exception,
                                    // means the country is unknown.
                                    if (!addresses.isEmpty()) {
                                        // Because only one result was requested, last() is that
                                        // single address.
                                        addresses.last().countryCode.let { countryCode ->
                                            if (blackout.contains(countryCode)) {
                                                callback.onLocationProhibited()
                                            } else {
                                                callback.onSuccess()
                                            }
                                        }
                                    } else {
                                        callback.onLocationError()
                                    }
                                } ?: run {
                                    callback.onLocationError()
                                }
                            }
                        })
                        .addOnFailureListener({
                            Timber.e(it, "Location request failed")
                            callback.onLocationError()
                        })
                }
            }
            else -> promptForLocation()
        }
    }

    /**
     * Requests the permission whether or not a rationale is due: before the first request and after
     * an earlier denial the system shows its dialog; after a permanent denial it answers without one.
     */
    private fun promptForLocation() {
        // Request the permission.
        ActivityCompat.requestPermissions(
            baseActivity,
            arrayOf(ACCESS_COARSE_LOCATION),
            LOCATION_REQUEST_CODE
        )
    }
}
