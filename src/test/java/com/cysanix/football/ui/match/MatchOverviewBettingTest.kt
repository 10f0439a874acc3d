package com.cysanix.football.ui.match

import android.telephony.TelephonyManager
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragment
import com.cysanix.fs.betting.FanScoreBetting
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The match overview's betting banner, with the odds from the stand-in's odds.json through the
 * app's own bookmaker client. FanScoreBetting's repository is built once per class loader (on the
 * first app that reads it), so this class runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.cysanix.fs.betting"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchOverviewBettingTest : StandInBackEndTest() {

    @Test
    fun theOverviewShowsTheMatchsOddsOnlyWhileBettingContentIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        val country = { iso: String -> shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(iso) }
        val main = AppStart.launch().get()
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
        AppStart.picture(main, "match-overview-odds")

        // Under 18: the banner goes.
        FanScoreBetting.bettingRepository.setUserOver18(false)
        assertTrue(awaitUntil { overview().none { it.endsWith("6/4") } })
    }
}
