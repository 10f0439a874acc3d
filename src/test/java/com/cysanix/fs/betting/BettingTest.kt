/*
 * Checks when BettingRepository lets betting be shown, and that odds are fetched under the
 * client's key. The network country is set through Robolectric's TelephonyManager shadow, "gb" by
 * default. repository() builds a fresh repository over a new BettingStorage and LocationChecker
 * with the chosen enabled flag. Whether betting shows depends on three things together: the stored
 * age answer, the country and that flag.
 */
package com.cysanix.fs.betting

import android.app.Application
import android.telephony.TelephonyManager
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.betting.data.network.BettingService
import com.cysanix.fs.betting.data.storage.BettingStorage
import com.cysanix.fs.betting.ui.agecheck.AgeCheckViewModel
import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.tracker.Tracker
import com.cysanix.network.core.ICNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BettingTest {

    private lateinit var app: Application
    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        inCountry("gb")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Changes the network country code the device reports; the tests use "gb", "ie" and "us".
     */
    private fun inCountry(iso: String) =
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(iso)

    private fun repository(enabled: Boolean = true) = BettingRepository(
        ICNetwork.getService(app.getString(R.string.fanscore_betting_core__betting_url), BettingService::class.java),
        BettingStorage(app), LocationChecker(app), enabled)

    @Test
    fun anAdultInTheUkIsShownTheOddsOfTheMarketsAsked() {
        // The key returned here appears in the odds path below.
        FanScoreBetting.init(app, object : BettingClient {
            override fun getClientKey() = "bookie"
        })
        // The market ids asked for are joined with a comma in the path.
        server.on("GET /betting/v1/odds/bookie/opta/m1,m2", 200,
            """{"data":{"m1":{"outcomes":[{"name":"Forest","odds":"6/4","url":"http://127.0.0.1:18089/bet/1"},{"name":"Draw","odds":"9/4"}]}}}""")
        val repository = FanScoreBetting.bettingRepository
        // Subscribed before the age answer, so it records the hidden state and then the change.
        val showBetting = repository.getShouldShowBetting().test()

        AgeCheckViewModel(repository, Tracker()).onOver18ButtonClicked()
        val odds = repository.getOdds(listOf("m1", "m2")).blockingGet()

        showBetting.assertValues(false, true)
        // An outcome without a url is still listed.
        assertEquals(listOf("Forest" to "6/4", "Draw" to "9/4"), odds.getValue("m1").map { it.name to it.odds })
    }

    @Test
    fun bettingStaysHiddenUnder18OutsideTheUkAndIrelandOrWhenSwitchedOff() {
        val repository = repository()
        assertFalse(repository.getAgeCheckDialogHasBeenAnswered())
        // Answering under 18 counts as an answer but keeps betting hidden.
        AgeCheckViewModel(repository, Tracker()).onUnder18ButtonClicked()
        assertTrue(repository.getAgeCheckDialogHasBeenAnswered())
        assertEquals(false, repository.getShouldShowBetting().blockingFirst())

        // Over 18 in the UK shows betting.
        repository.setUserOver18(true)
        assertEquals(true, repository.getShouldShowBetting().blockingFirst())
        inCountry("ie")
        // A new repository still sees the over-18 answer through BettingStorage. Ireland shows
        // betting and the US does not.
        assertEquals(true, repository().getShouldShowBetting().blockingFirst())
        inCountry("us")
        assertEquals(false, repository().getShouldShowBetting().blockingFirst())
        inCountry("gb")
        // A repository switched off hides betting even for an adult in the UK.
        assertEquals(false, repository(enabled = false).getShouldShowBetting().blockingFirst())
    }

    @Test
    fun refusedOddsReachTheCaller() {
        FanScoreBetting.init(app, object : BettingClient {
            override fun getClientKey() = "bookie"
        })
        server.on("GET /betting/", 403, "")
        // A 403 reaches the subscriber as exactly one error.
        assertTrue(repository().getOdds(listOf("m1")).test().errorCount() == 1)
    }
}
