/*
 * Decides whether the device is in the UK or Ireland from a two-letter country code. It prefers
 * the mobile network's country and falls back to the device locale when that is null or empty.
 */
package com.cysanix.fs.common

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

class LocationChecker(private val app: Application) {
    fun isInUkOrIreland(): Boolean {
        val tm: TelephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryIso = tm.networkCountryIso
        // Fall back to the device locale when no network country is available
        val countryCode = if (networkCountryIso.isNullOrEmpty()) {
            app.resources.configuration.locale.country
        } else {
            networkCountryIso
        }

        // Both UK and GB are accepted, and the code is uppercased first so that a lowercase code
        // still matches.
        return listOf("UK", "GB", "IE").contains(countryCode.toUpperCase())
    }
}
