package com.cysanix.football.ui.match

import android.telephony.TelephonyManager
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragment
import com.cysanix.fs.betting.BettingClient
import com.cysanix.fs.betting.FanScoreBetting
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.URI
import uk.co.tribehive.fli.nottingham.R

/**
 * The match overview's betting banner, with the odds server answered here and a bookmaker client
 * of the test's own. FanScoreBetting's repository is built once per class loader (on the first
 * app that reads it), so this class runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.cysanix.fs.betting"])
class MatchOverviewBettingTest : StandInBackEndTest() {

    @Test
    fun theOverviewShowsTheMatchsOddsOnlyWhileBettingContentIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val oddsUrl = URI(app.getString(R.string.fanscore_betting_core__betting_url))
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == oddsUrl.path + "v1/odds/bookie/opta/1005") MockResponse().setBody("""{"data":{"1005":{"outcomes":[
                    {"name":"Nottingham","odds":"6/4"},{"name":"Draw","odds":"9/4"},{"name":"Leeds","odds":"2/1"}]}}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName(oddsUrl.host), oddsUrl.port)
        try {
            val country = { iso: String -> shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(iso) }
            val main = AppStart.launch().get()
            FanScoreBetting.init(app, object : BettingClient {
                override fun getClientKey() = "bookie"
            })
            // Outside the UK and Ireland: no odds.
            country("us")
            FanScoreBetting.bettingRepository.setUserOver18(true)
            main.navigator.showMatchScreen(1005, false)
            val overview = { main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)
                    ?.childFragmentManager?.fragments?.filterIsInstance<MatchOverviewFragment>()?.singleOrNull()?.view
                    ?.let { texts(it) }.orEmpty() }
            assertTrue(awaitUntil { "J. Nine" in overview() })
            assertTrue(overview().none { it.endsWith("6/4") })

            country("gb")
            FanScoreBetting.bettingRepository.setUserOver18(true)
            assertTrue(awaitUntil { overview().containsAll(listOf("Nottingham 6/4", "Draw 9/4", "Leeds 2/1")) })

            // Under 18: the banner goes.
            FanScoreBetting.bettingRepository.setUserOver18(false)
            assertTrue(awaitUntil { overview().none { it.endsWith("6/4") } })
        } finally {
            server.shutdown()
        }
    }
}
