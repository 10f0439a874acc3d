/*
 * Tests NonOptaFixturesViewModel with a NonOptaMatchRepository over a NonOptaService pointed at
 * MockWebServer. Both schedulers are trampolines, so the load finishes during construction and
 * viewState already holds SUCCESS, EMPTY or ERROR. The default time zone is saved when the test
 * object is made and restored after each test, because one test changes it to check local kick-off
 * times. TWO_MATCHES, also used by the fragment test, gives one played match and one to come.
 */
package com.cysanix.nonopta.matches.ui

import com.cysanix.network.core.ICNetwork
import com.cysanix.nonopta.matches.core.data.NonOptaMatchRepository
import com.cysanix.nonopta.matches.core.data.NonOptaService
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchMapper
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.util.TimeZone

/** Two matches as the non-Opta service sends them: one played, one to come. */
const val TWO_MATCHES = """{"status":"success","data":[
 {"id":"m1","date":"2026-08-15T14:00:00.000Z","venue":"City Ground","status":"FT","type":"League",
  "homeTeam":{"name":"Forest","score":2},"awayTeam":{"name":"County","score":1}},
 {"id":"m2","date":"2026-08-22T14:00:00.000Z","status":"Fixture","type":"Cup",
  "homeTeam":{"name":"Rovers"},"awayTeam":{"name":"Forest"}}]}"""

@RunWith(RobolectricTestRunner::class)
class NonOptaFixturesViewModelTest {

    private val server = MockWebServer()
    /**
     * Captured when the test instance is made, before any test changes the default.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ICNetwork.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.shutdown()
        TimeZone.setDefault(zone)
    }

    private fun viewModel(): NonOptaFixturesViewModel {
        val service = ICNetwork.getService(server.url("/matches/").toString(), NonOptaService::class.java)
        // Both schedulers run inline, so the first load completes before the constructor returns.
        return NonOptaFixturesViewModel("club-1", NonOptaMatchRepository(service, NonOptaMatchMapper()),
            Schedulers.trampoline(), Schedulers.trampoline())
    }

    @Test
    fun matchesOfTheClientAreListedInDeviceTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        // The second kick-off becomes "soon", which cannot be parsed, so that match's date and
        // time are expected to come out empty.
        server.enqueue(MockResponse().setBody(TWO_MATCHES.replace("2026-08-22T14:00:00.000Z", "soon")))

        val state = viewModel().viewState.value!!

        assertEquals("/matches/v1/clients/club-1/matches", server.takeRequest().path)
        assertEquals(ViewStatus.SUCCESS, state.status)
        // Destructures in the order the service sent them: m1 played, m2 to come.
        val (played, toCome) = state.fixtures
        assertEquals(listOf("Forest", "County", "2", "1", "City Ground"),
            listOf(played.homeTeamName, played.awayTeamName, played.homeTeamScore, played.awayTeamScore, played.venue))
        // Kick-off is sent in GMT and shown in the device's zone (British summer time here).
        assertEquals("Sat 15/8/2026", played.matchDate)
        // 14:00 GMT plus one hour of summer time gives 15:00.
        assertEquals("15:00", played.time)
        assertTrue(played.shouldShowScore)
        // No result yet: the time shows instead of a score; no venue and an unreadable date stay empty.
        assertFalse(toCome.shouldShowScore)
        assertTrue(toCome.shouldShowTime)
        assertEquals(listOf("", "", ""), listOf(toCome.venue, toCome.matchDate, toCome.time))
    }

    @Test
    fun noMatchesIsEmpty() {
        server.enqueue(MockResponse().setBody("""{"status":"success","data":[]}"""))

        val state = viewModel().viewState.value!!

        // An empty data list gives the EMPTY status with no fixtures, not SUCCESS.
        assertEquals(ViewStatus.EMPTY, state.status)
        assertTrue(state.fixtures.isEmpty())
    }

    @Test
    fun serviceErrorIsShownAndRefreshLoadsAgain() {
        // The first response answers the load started by the constructor, the second answers
        // refresh().
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(TWO_MATCHES))
        val viewModel = viewModel()
        val statuses = mutableListOf<ViewStatus>()
        // observeForever gets the current ERROR value at once, then LOADING and SUCCESS from
        // refresh().
        viewModel.viewState.observeForever { statuses.add(it.status) }

        viewModel.refresh()

        assertEquals(listOf(ViewStatus.ERROR, ViewStatus.LOADING, ViewStatus.SUCCESS), statuses)
        // The two fixtures come from the second, successful response.
        assertEquals(2, viewModel.viewState.value!!.fixtures.size)
    }
}
