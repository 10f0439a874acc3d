/*
 * Walks GDPROnboardingActivity through its onboarding under Robolectric: two button screens, then
 * popups that appear only after R.integer.gdpr_popup_delay, a possible location permission
 * request, and the hand-over, where the activity finishes and starts GDPR.mainActvity with the
 * answers as extras. Clicks and dialog answers are followed by idling the main looper, and
 * waitForPopup moves the looper clock on by the delay so the delayed popup is shown.
 * GDPR.mainActvity is static, so it is set before each test and cleared after. Preferences written
 * with GDPR.setPref before start() let tests begin from earlier answers.
 */
package com.cysanix.gdpronboarding

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class GDPROnboardingActivityTest {

    /** Stands in for the app's main activity, which the app hands to GDPR at its start. */
    class HandOverActivity : AppCompatActivity()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        /**
         * KClass is invariant, so the subclass's KClass must be cast to fit the field's type.
         */
        @Suppress("UNCHECKED_CAST")
        GDPR.mainActvity = HandOverActivity::class as KClass<AppCompatActivity>
    }

    @After
    fun tearDown() {
        // Clearing the static field keeps this hand-over target from carrying into later tests.
        GDPR.mainActvity = null
    }

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun start() = Robolectric.buildActivity(GDPROnboardingActivity::class.java).setup().get()

    /**
     * idle() runs only tasks that are already due; the delayed popup stays queued until
     * waitForPopup moves the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(activity: GDPROnboardingActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Moves the main looper clock forward by exactly the popup delay, so a popup posted with that
     * delay is shown.
     */
    private fun waitForPopup() = shadowOf(Looper.getMainLooper())
        .idleFor(app.resources.getInteger(R.integer.gdpr_popup_delay).toLong(), TimeUnit.MILLISECONDS)

    private fun answerPopup(button: Int) {
        // Presses a button on the most recently shown AlertDialog, then idles so the step it
        // triggers runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        idle()
    }

    private fun handOver(activity: GDPROnboardingActivity): Intent {
        assertTrue(activity.isFinishing)
        // nextStartedActivity removes the intent from the shadow's queue, so handOver can succeed
        // only once per activity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HandOverActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun onboardingStoresTheAnswersAndHandsOverWithThem() {
        val activity = start()
        click(activity, R.id.gdpr_onboarding_1_button)
        click(activity, R.id.gdpr_onboarding_2_button)
        // The first popup is the notifications question; accepting it and waiting again leads on
        // to the location step.
        waitForPopup()
        answerPopup(DialogInterface.BUTTON_POSITIVE)
        waitForPopup()
        // Location is not granted yet, so the system is asked; the user denies it.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, fed back as the system's reply to the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()

        val intent = handOver(activity)
        assertTrue(intent.getBooleanExtra("gdpr_complete", false))
        assertTrue(intent.getBooleanExtra("gdpr_notifications_accepted", false))
        assertFalse(intent.getBooleanExtra("gdpr_location_accepted", true))
        // The completion flag is stored as a preference as well as sent as an extra.
        assertTrue(GDPR.getpref(app, "gdpr_complete"))
        val tracked = GDPR.getScreenViewsForTracking().keys.map { it.name }
        // Screen views are kept for tracking by name, and both popup steps must be among them.
        assertTrue(tracked.containsAll(listOf("Notifications", "Location")))
    }

    @Test
    fun declinedNotificationsAndLocationGrantedEarlierAreAskedInTheApp() {
        // With location granted beforehand, no system request is made; the location question is
        // asked in an in-app popup instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        click(activity, R.id.gdpr_onboarding_1_button)
        click(activity, R.id.gdpr_onboarding_2_button)
        waitForPopup()
        answerPopup(DialogInterface.BUTTON_NEGATIVE)
        waitForPopup()
        // By the time the location popup shows, nothing has yet been asked of the system.
        assertNull(shadowOf(activity).lastRequestedPermission)
        answerPopup(DialogInterface.BUTTON_POSITIVE)

        val intent = handOver(activity)
        assertFalse(intent.getBooleanExtra("gdpr_notifications_accepted", true))
        assertTrue(intent.getBooleanExtra("gdpr_location_accepted", false))
    }

    @Test
    fun locationAcceptedEarlierEndsTheLastStepWithoutAsking() {
        // A stored acceptance lets the last step hand over when its popup time comes, with no
        // request and no popup.
        GDPR.setPref(app, "gdpr_location_accepted", true)
        val activity = start()
        // Jumps straight to the last step, skipping the two button screens.
        activity.nextScreen(2)
        idle()
        waitForPopup()

        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(handOver(activity).getBooleanExtra("gdpr_location_accepted", false))
    }

    @Test
    fun completedOnboardingHandsOverAtOnceWithoutTheAnswers() {
        // A stored completion makes the activity hand over during setup, and the answer extras are
        // then left off.
        GDPR.setPref(app, "gdpr_complete", true)
        val intent = handOver(start())
        assertFalse(intent.hasExtra("gdpr_notifications_accepted"))
    }

    @Test
    fun backReturnsToTheLastStepAndClosesOnTheFirst() {
        val activity = start()
        click(activity, R.id.gdpr_onboarding_1_button)
        // Back on the second step returns to the first, whose button is visible again.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.gdpr_onboarding_1_button).visibility)

        // Back on the first step closes the activity without starting the hand-over activity.
        activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun backFromTheLastStepBeforeItsPopupLeavesThePopupUnasked() {
        val activity = start()
        activity.nextScreen(2)
        idle()
        // Back is pressed before the delay ends; when the clock later passes the delay, nothing
        // may be asked and the activity must still be open.
        activity.onBackPressed()
        idle()
        waitForPopup()

        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aRecreatedOnboardingStaysOnItsStep() {
        val controller = Robolectric.buildActivity(GDPROnboardingActivity::class.java).setup()
        click(controller.get(), R.id.gdpr_onboarding_1_button)
        // recreate() destroys the activity and builds a new one; controller.get() then returns the
        // new instance, which must open on the second step.
        controller.recreate()
        idle()

        assertNull(controller.get().findViewById<View>(R.id.gdpr_onboarding_1_button))
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.gdpr_onboarding_2_button).visibility)
    }

    @Test
    fun privacyStepNamesTheAppAndItsLinkOpensThePrivacyPage() {
        val activity = start()
        click(activity, R.id.gdpr_onboarding_1_button)
        // The privacy message is the format string with the app name put in.
        assertEquals(
            app.getString(R.string.gdpr_onboarding_2_message, app.getString(R.string.app_name)),
            activity.findViewById<TextView>(R.id.gdpr_onboarding_2_message).text.toString()
        )
        click(activity, R.id.gdpr_onboarding_2_link)

        // The link opens an ACTION_VIEW intent for the URL held in the string resource.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(app.getString(R.string.gdpr_onboarding_2_privacy_link_url)), intent.data)
    }
}
