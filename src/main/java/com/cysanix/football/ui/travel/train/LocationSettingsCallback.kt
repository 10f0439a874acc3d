/*
 * Callback reporting only whether location is enabled.
 */
package com.cysanix.football.ui.travel.train

interface LocationSettingsCallback {

    fun locationEnabled(enabled: Boolean)

}
