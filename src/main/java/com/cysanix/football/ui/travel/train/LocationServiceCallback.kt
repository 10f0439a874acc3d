/*
 * Callback reporting whether location is enabled, with a location that may be null.
 */
package com.cysanix.football.ui.travel.train

import android.location.Location

interface LocationServiceCallback {

    fun onComplete(enabled: Boolean, location: Location?)

}
