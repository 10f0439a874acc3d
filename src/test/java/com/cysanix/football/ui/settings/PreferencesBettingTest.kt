/*
 * Checks that the preferences screen's betting switch is guarded by an age question. With the
 * network country set to gb, tapping the switch while it is off opens the dialog tagged age_check.
 * Answering that the user is over 18 closes the dialog and turns the switch on, and a match screen
 * then shows odds.
 */
package com.cysanix.football.ui.settings

import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.tap
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The preferences' betting switch asks the age question; the answer decides betting content.
 * FanScoreBetting's repository is built once per class loader, so this class runs in a sandbox of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.cysanix.fs.betting.ui"])
class PreferencesBettingTest : StandInBackEndTest() {

    @Test
    fun theBettingSwitchAsksTheAgeQuestionAndAnOver18FanInTheUkSeesTheOdds() {
        val app = RuntimeEnvironment.getApplication()
        // The network country is set before launch, so the app reads the UK from the start.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")
        val main = AppStart.launch().get()
        main.navigator.showPreferencesScreen()
        assertTrue(awaitUntil { content(main)?.let { "FanScore betting" in texts(it) } == true })
        // Local depth-first search for the compound button carrying the switch's label. switch
        // reruns it on every call, so each check sees the view currently on screen.
        fun find(view: View): View? = if (view is CompoundButton && view.text == "FanScore betting") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val switch = { find(content(main)!!) as CompoundButton }
        assertFalse(switch().isChecked)

        tap(content(main)!!, "FanScore betting")
        // The dialog is looked up right after the tap, so the cast needs the age_check fragment to
        // be added by then.
        val question = main.supportFragmentManager.findFragmentByTag("age_check") as DialogFragment
        val dialog = question.requireDialog().window!!.decorView
        assertTrue("Are you 18 or over?" in texts(dialog))
        tap(dialog, "I am 18 or over")
        // Waits for both things: the dialog fragment has been removed and the switch is checked.
        assertTrue(awaitUntil { !question.isAdded && switch().isChecked })

        // With betting on, the screen for match 1005 must show the odds text.
        main.navigator.showMatchScreen(1005, false)
        assertTrue(awaitUntil { "Nottingham 6/4" in texts(main.window.decorView) })
    }
}
