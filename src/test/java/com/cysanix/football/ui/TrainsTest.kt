/*
 * Drives the two train presenters directly, each with a fresh TrainRepo over the StandInFeeds
 * rule's service and the JSON written before each test. Each presenter gets a fragment from
 * resumedScreen, the real Schedulers and a RecordingTracking. Its answer comes through a
 * view-extension callback into a local variable, and idleUntil runs the main looper until that
 * variable is set. The navigator is built, by launching MainActivity once, only when a presenter
 * first needs it.
 */
package com.cysanix.football.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.cysanix.football.AppStart
import com.cysanix.football.BaseContext
import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.travel.train.TrainRepo
import com.cysanix.football.data.travel.train.TrainService
import com.cysanix.football.data.travel.train.model.TrainStation
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.ui.travel.train.PinnedStationEvent
import com.cysanix.football.ui.travel.train.PinnedStationService
import com.cysanix.football.ui.travel.train.presenter.TrainPresenter
import com.cysanix.football.ui.travel.train.presenter.TrainStationPresenter
import com.cysanix.football.ui.travel.train.view.TrainStationViewExtensionContract
import com.cysanix.football.ui.travel.train.view.TrainViewExtensionContract
import com.cysanix.rxbus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.tribehive.fli.nottingham.R

/**
 * Trains: the stations near the fan's location, and a pinned station's departures, through the
 * presenters with the real repository against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
class TrainsTest {

    /**
     * The annotation targets the getter, which is where JUnit looks for a rule declared in Kotlin.
     */
    @get:Rule
    val feeds = StandInFeeds()

    private val app get() = RuntimeEnvironment.getApplication()
    private val navigator by lazy { AppStart.launch().get().navigator }
    /**
     * A getter, so every use builds a new repository on the rule's service.
     */
    private val repo get() = TrainRepo(feeds.service(TrainService::class.java))

    @Before
    fun writeNetwork() {
        // Two stations a few kilometres apart; the fix used below is near NOT and further from
        // BEE.
        feeds.write("stations.json", """[
            {"crsCode":"NOT","name":"Nottingham","latitude":52.9470,"longitude":-1.1460},
            {"crsCode":"BEE","name":"Beeston","latitude":52.9207,"longitude":-1.2076}]""")
        // One service calling at BEE and then NOT, with only the first calling point given an
        // expected time.
        feeds.write("train-services.json", """[
            {"serviceId":"S1","callingPoints":[
              {"crsCode":"BEE","std":"14:20:00.000Z","etd":"On time"},
              {"crsCode":"NOT","std":"14:30:00.000Z"}]}]""")
    }

    private fun stationsNear(): List<String>? {
        // Null until the callback runs; idleUntil throws at its ten-second limit, so a return
        // always carries the list.
        var shown: List<String>? = null
        val presenter = TrainPresenter(resumedScreen(), repo, Schedulers(), navigator, RecordingTracking())
        presenter.setViewExtension(object : TrainViewExtensionContract {
            override fun onComplete(stations: List<TrainStationSearch>) { shown = stations.map { it.crsCode } }
        })
        // onResume starts the lookup, and the answer arrives later through the main looper.
        presenter.onResume()
        idleUntil { shown != null }
        return shown
    }

    @Test
    fun theStationsNearTheFanOnceLocationMayBeUsed() {
        // The fix lies about 1.2 km from NOT and about 5.4 km from BEE, and only NOT is expected.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.9400; longitude = -1.1330 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here)

        // No permission is granted yet, so the presenter must still complete, with an empty list,
        // rather than never answering.
        assertEquals(emptyList<String>(), stationsNear())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant lasts for the rest of the test, so the last check differs from this one only
        // in the onboarding answer.
        assertEquals(listOf("NOT"), stationsNear())

        // A fan who declined location in the GDPR onboarding is not located, permission or not.
        AppStart.answerOnboarding(false)
        assertEquals(emptyList<String>(), stationsNear())
    }

    @Test
    fun aFanWhoHasNotAllowedLocationIsOfferedTheButton() {
        val main = AppStart.launch().get()
        main.navigator.showTravelScreen()
        // No location permission is granted in this test, so the button's text must appear in the
        // content.
        val allow = main.getString(R.string.train_location_permission_button)
        assertTrue(AppStart.awaitUntil { AppStart.content(main)?.let { allow in AppStart.texts(it) } == true })
    }

    @Test
    fun aPinnedStationListsItsDepartures() {
        val bus = RxBus()
        // Subscribed before the toggle, so the event the pin posts is recorded.
        val events = bus.eventsOfType(PinnedStationEvent::class.java).test()
        val pins = PinnedStationService(app.getSharedPreferences("pins-test", Context.MODE_PRIVATE), bus, app as BaseContext)
        pins.togglePinned("Beeston", "BEE")
        // single requires exactly one pin, the one just added, as a name and code pair.
        val (name, code) = pins.getPinnedStations().single()

        var board: TrainStation? = null
        val presenter = TrainStationPresenter(resumedScreen(), repo, Schedulers(), navigator, RecordingTracking())
        presenter.setStationName(name)
        presenter.setStationCode(code)
        presenter.attachExtension(object : TrainStationViewExtensionContract {
            override fun onStation(station: TrainStation?) { board = station }
        })
        // Name and code are set and the extension attached before the lookup, so the result has
        // somewhere to go.
        presenter.getStation()
        idleUntil { board != null }

        // One event so far; the unpin below happens after this count.
        assertEquals(1, events.valueCount())
        assertEquals(listOf("S1"), board!!.services.map { it.serviceId })
        // A second toggle of the same station returns false and empties the list.
        assertEquals(false, pins.togglePinned(name, code))
        assertEquals(emptyList<Pair<String, String>>(), pins.getPinnedStations())
    }
}
