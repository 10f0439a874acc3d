/*
 * Drives the whole app from AppStart, with the onboarding answered false before each launch, and
 * checks that refused consents can be granted later. Notifications are turned on from the
 * preferences screen. Location is turned on from the trains screen. Each step navigates through
 * MainActivity's navigator and waits with awaitUntil for text to appear in the content before
 * tapping. allowLocationOnTheTrainsScreen sets a last-known GPS fix, taps the in-app button and
 * hands the activity a granted permission result. It then reopens the trains screen and returns
 * the activity for further checks.
 */
package com.cysanix.football.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.tap
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.gdpronboarding.GDPR
import com.onesignal.OneSignal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A fan who declined notifications and location in the onboarding turns them on later. */
@RunWith(RobolectricTestRunner::class)
class ConsentChangedLaterTest : StandInBackEndTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun declineInTheOnboarding() = AppStart.answerOnboarding(false)

    @Test
    fun turningNotificationsOnInPreferencesTurnsPushOn() {
        val main = AppStart.launch().get()
        // Push starts off, so the onboarding's refusal is in effect before the change is made.
        assertFalse(OneSignal.isSubscribed())
        main.navigator.showPreferencesScreen()
        // The wait's result is asserted, so a screen that never shows the option fails here rather
        // than at the tap.
        assertTrue(awaitUntil { content(main)?.let { "All notifications" in texts(it) } == true })
        tap(content(main)!!, "All notifications")
        tap(content(main)!!, "Save")
        assertTrue(OneSignal.isSubscribed())
        // Saving must turn on both the OneSignal subscription and the stored
        // gdpr_notifications_accepted preference.
        assertTrue(GDPR.getpref(app, "gdpr_notifications_accepted"))
    }

    @Test
    fun allowingLocationOnTheTrainsScreenShowsTheStationsNearbyWithTheirDistanceAndDepartures() {
        val main = allowLocationOnTheTrainsScreen()
        // Nottingham station lies 1168 m from the fan.
        assertTrue("1.2 km away" in texts(content(main)!!))
        tap(content(main)!!, "Nottingham")
        // Its next departure: scheduled 18:30, expected 18:31.
        assertTrue(awaitUntil { content(main)?.let { texts(it).containsAll(listOf("18:30", "18:31")) } == true })
    }

    /** Where the permission was already granted, the onboarding asked with its own dialog, and the fan said "No thanks". */
    @Test
    fun afterTheOnboardingsOwnNoThanksTheTrainsScreenStillOffersLocation() {
        // With fine location already granted at start, the shared helper must still find the Allow
        // location button and get through to the stations.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        allowLocationOnTheTrainsScreen()
    }

    private fun allowLocationOnTheTrainsScreen(): MainActivity {
        // A fixed fix set as the last known GPS location gives the trains screen a point to
        // measure station distances from.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.9400; longitude = -1.1330 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val main = AppStart.launch().get()
        main.navigator.showTravelScreen()
        assertTrue(awaitUntil { content(main)?.let { "Allow location" in texts(it) } == true })
        // Depth-first search that returns the first Button whose text is exactly "Allow location",
        // or null when there is none.
        fun button(view: View): View? = if (view is Button && view.text == "Allow location") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { button(group.getChildAt(it)) } }
        // The button, not the message above it that also names it.
        val allow = button(content(main)!!)!!
        tap(allow, "Allow location")
        // The fan allows in the system's dialog, then opens the trains again.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // The trains screen is reopened so it is built again, now with the permission granted.
        main.navigator.showTravelScreen()
        assertTrue(awaitUntil { content(main)?.let { "Nottingham" in texts(it) } == true })
        return main
    }
}
