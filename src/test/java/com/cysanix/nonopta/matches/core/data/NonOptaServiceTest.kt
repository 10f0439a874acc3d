/*
 * Checks that NonOptaService.getMatchById builds its path from the client and match IDs under the
 * base URL, and that NonOptaMatchMapper takes the match ID, team names and home crest from the
 * response's data object.
 */
package com.cysanix.nonopta.matches.core.data

import com.cysanix.network.core.ICNetwork
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchMapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class NonOptaServiceTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun oneMatchOfTheClientIsFetchedById() {
        // Port 0 lets the system choose a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        server.enqueue(MockResponse().setBody("""{"status":"success","data":
            {"id":"m7","date":"2026-12-19T15:00:00.000Z","venue":"City Ground","status":"Fixture","type":"League",
             "homeTeam":{"name":"Forest","crestUrl":"http://127.0.0.1/f.png"},"awayTeam":{"name":"Rovers"}}}"""))
        ICNetwork.init(RuntimeEnvironment.getApplication())
        val service = ICNetwork.getService(server.url("/matches/").toString(), NonOptaService::class.java)

        // blockingGet returns the whole response, and only its data object goes to the mapper.
        val match = NonOptaMatchMapper().map(service.getMatchById("club-1", "m7").blockingGet().data)

        // Base "/matches/" plus "v1/clients/club-1/matches/m7".
        assertEquals("/matches/v1/clients/club-1/matches/m7", server.takeRequest().path)
        assertEquals(listOf("m7", "Forest", "http://127.0.0.1/f.png", "Rovers"),
            listOf(match.id, match.homeTeamName, match.homeTeamCrest, match.awayTeamName))
    }
}
