/*
 * Checks TrainRepo over a small network: stations.json and train-services.json are rewritten
 * before every test. It covers finding stations near a location, listing the services that leave a
 * station, and splitting one service's calling points into those before and after the chosen
 * station. repo is a getter, so every call uses a new TrainRepo over the same feeds.
 */
package com.cysanix.football.data.travel.train

import android.location.Location
import com.cysanix.football.data.StandInFeeds
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainRepoTest {

    @get:Rule
    val feeds = StandInFeeds()

    private val repo get() = TrainRepo(feeds.service(TrainService::class.java))

    @Before
    fun writeNetwork() {
        // The search point in the first test is about 1.2 km from Nottingham and about 4.3 km from
        // Netherfield, the next closest, with Beeston and Derby farther still.
        feeds.write("stations.json", """[
            {"crsCode":"NOT","name":"Nottingham","latitude":52.9470,"longitude":-1.1460},
            {"crsCode":"NET","name":"Netherfield","latitude":52.9613,"longitude":-1.0798},
            {"crsCode":"BEE","name":"Beeston","latitude":52.9207,"longitude":-1.2076},
            {"crsCode":"DBY","name":"Derby","latitude":52.9166,"longitude":-1.4633}]""")
        // S1 calls at DBY, BEE and NOT, with an actual departure (atd) at DBY and an estimated one
        // (etd) at BEE. S2 ends at BEE, so it calls there but never leaves it.
        feeds.write("train-services.json", """[
            {"serviceId":"S1","callingPoints":[
              {"crsCode":"DBY","std":"14:05:00.000Z","atd":"14:06:00.000Z"},
              {"crsCode":"BEE","std":"14:20:00.000Z","etd":"14:21:00.000Z"},
              {"crsCode":"NOT","std":"14:30:00.000Z"}]},
            {"serviceId":"S2","callingPoints":[
              {"crsCode":"NOT","std":"15:00:00.000Z"},
              {"crsCode":"BEE","std":"15:09:00.000Z"}]}]""")
    }

    @Test
    fun stationsNearAPointAreTheClosestWithinTheRadius() {
        val here = Location("test").apply { latitude = 52.9400; longitude = -1.1330 }

        val found = repo.findStationsNear(here).toBlocking().single().data

        assertEquals(listOf("NOT"), found.map { it.crsCode })
        assertEquals("Nottingham", found[0].nameShort)
    }

    @Test
    fun aStationsBoardListsTheServicesLeavingIt() {
        val board = repo.getTrainStation("BEE").toBlocking().single().data

        // S2 also calls at BEE, but as its last stop, so only S1 is listed. Origin and destination
        // are S1's first and last calling points.
        assertEquals(listOf("S1"), board.services.map { it.serviceId })
        assertEquals("Derby", board.services[0].origin?.name)
        assertEquals("Nottingham", board.services[0].destination?.name)
        // The estimated departure at BEE is passed through as the raw feed string.
        assertEquals("14:21:00.000Z", board.services[0].etd)
    }

    @Test
    fun aServiceSplitsItsCallingPointsAroundTheStation() {
        val service = repo.getTrainService("BEE", "S1").toBlocking().single().data

        // For BEE, the point before it becomes the origin and the point after it the destination.
        // The station itself is in neither list and comes back through toTrainServiceStation.
        assertEquals(listOf("DBY"), service.origins.map { it.station.crsCode })
        assertEquals(listOf("NOT"), service.destinations.map { it.station.crsCode })
        assertEquals("Beeston", service.toTrainServiceStation().station.name)
        // The actual departure time of the earlier stop is kept on its origin entry.
        assertEquals("14:06:00.000Z", service.origins[0].atd)
    }
}
