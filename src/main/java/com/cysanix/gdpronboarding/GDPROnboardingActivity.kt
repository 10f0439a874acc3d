/*
 * Runs a four-step consent onboarding, with each step a fragment that replaces the previous one in
 * one container and is pushed onto the back stack. nextScreen moves forward by index and records
 * how long a screen was shown. After the last step it stores completion, closes itself and opens
 * the main activity with the stored consent flags as extras. If onboarding was already complete,
 * it goes straight to the main activity without extras.
 */
package com.cysanix.gdpronboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cysanix.tracker.core.models.Screen

class GDPROnboardingActivity : AppCompatActivity() {

    var fragments = mutableListOf<Fragment>()
    /**
     * Start time of the current screen, used for the elapsed milliseconds sent to tracking and
     * reset after each call to nextScreen.
     */
    var lastScreenStarted = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr_onboarding)

        if (!GDPR.getpref(this, "gdpr_complete")) {
            initFragments()
            // Only on a fresh start, since after recreation the fragment manager restores the
            // shown step; -1 makes the first index 0.
            if (savedInstanceState == null) nextScreen(-1)
        } else {
            // if already complete, move on
            finish()
            openApp(false)
        }
    }

    private fun initFragments() {
        fragments.clear()

        fragments.add(GDPROnboarding1Fragment())
        fragments.add(GDPROnboarding2Fragment())
        fragments.add(GDPROnboarding3Fragment())
        fragments.add(GDPROnboarding4Fragment())
    }

    fun nextScreen(currentScreen: Int) {
        var next = currentScreen + 1
        if (fragments.size > next) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit)
                .replace(R.id.gdpr_onboarding_fragment, fragments[next])
                .addToBackStack("gdpr-" + next.toString())
                .commit()

            // Moving to index 3 records the time spent on the previous screen under the name
            // Notifications.
            when (next){
                3 -> {
                    GDPR.saveScreenViewForTracking(
                        Screen("Notifications", category = "onboarding"),
                        (System.currentTimeMillis() - lastScreenStarted).toInt()
                    )
                }
            }
        } else {
            // Reached once currentScreen is 3, the last index, or higher, and records the time
            // spent on the final step.
            GDPR.saveScreenViewForTracking(
                Screen("Location", category = "onboarding"),
                (System.currentTimeMillis() - lastScreenStarted).toInt())
            // complete
            GDPR.setPref(this, "gdpr_complete", true)

            finish()
            openApp() // opens the main activity with the onboarding results
        }
        lastScreenStarted = System.currentTimeMillis() //reset

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // close the onboarding once the back stack is empty
        val fm = supportFragmentManager
        // With no entries left, the first step has been popped, so the whole activity closes.
        if (fm.backStackEntryCount == 0) {
            finish()
        }
    }

    private fun openApp(addExtras: Boolean = true) {
        // When no main activity is set, nothing is started.
        GDPR.mainActvity?.let {
            val intent = Intent(this, it.java)
            if (addExtras) {
                intent.putExtra("gdpr_complete", GDPR.getpref(this, "gdpr_complete"))
                intent.putExtra(
                    "gdpr_notifications_accepted",
                    GDPR.getpref(this, "gdpr_notifications_accepted")
                )
                intent.putExtra("gdpr_location_accepted", GDPR.getpref(this, "gdpr_location_accepted"))
            }
            startActivity(intent)
        }
    }
}
