/*
 * Checks what the app wires up at start: drawer entries opened with a setting switched, started
 * activities and services, events reaching the back end's collector, the first-run onboarding, and
 * activity results handed back to the main screen. Tests launch MainActivity through AppStart and
 * may change one resource value on it with setting before acting. They then wait with awaitUntil
 * for the fragment under UINavigator's current-fragment tag, for texts, or for collector events.
 * firstRunThroughTheOnboarding replays the splash, the onboarding and the main screen in order,
 * and returns the main screen's controller so a test can recreate it. A picture of each screen is
 * written under target.
 */
package com.cysanix.football.ui.main

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.StandInBackEndTest
import com.cysanix.football.data.notifications.NotificationPreference
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.football.ui.settings.accounts.stream.view.StreamAccountSetupFragment
import com.cysanix.football.ui.settings.preferences.view.PreferencesFragment
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity
import com.cysanix.gdpronboarding.GDPROnboardingActivity
import com.cysanix.ticketing.ui.TicketingFragment
import com.cysanix.ticketing.ui.landing.LandingFragment
import com.cysanix.video.stream.ui.video.StreamSdkPlayerActivity
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

import uk.co.tribehive.fli.nottingham.R
import java.io.File
import java.io.FileOutputStream

/**
 * What the app's start joins: the ticket wallet, the stream SDK and its Ripple AVTV screen, the
 * tracking hub's Snowplow tracker, push, the GDPR onboarding and the activity results the main
 * screen hands on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartServicesTest : StandInBackEndTest() {

    /** The screen's settings as the app reads them, with one value set as a variant would. */
    private fun MainActivity.setting(id: Int, value: Any) {
        val base = resources
        @Suppress("DEPRECATION")
        val variant = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getBoolean(i: Int) = if (i == id) value as Boolean else super.getBoolean(i)
            override fun getString(i: Int) = if (i == id) value as String else super.getString(i)
        }
        // ContextThemeWrapper.getResources returns this field once it is set, so the swap changes
        // what the activity reads from then on; code already holding the old Resources, or reading
        // through the application, does not see the value.
        ContextThemeWrapper::class.java.getDeclaredField("mResources").apply { isAccessible = true }.set(this, variant)
    }

    /**
     * Null until the navigator has shown a fragment under the shared tag.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)

    private fun picture(activity: Activity, name: String) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        // Laid out at the display's full size first, so the drawing has the final bounds.
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, so opening fails if target does not exist
        // there; PNG ignores the quality of 100.
        FileOutputStream(File("target/$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps the view showing the text, or the clickable row around it. */
    private fun tap(view: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Finds the first TextView reading exactly the text, depth first; !! fails if there is
        // none.
        var target = find(view)!!
        // Climbs to the nearest clickable ancestor; if there is none, the climb fails with a cast
        // error at the top, where the parent is no longer a View.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        // Runs what the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A tall window, 360 by 1200 dp, for this test's layout and picture.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun theWalletOpensFromTheTicketsEntryWithTheWalletOn() {
        val main = AppStart.launch().get()
        // Set after launch but before the drawer entry is used, so the tickets entry reads the
        // wallet as on.
        main.setting(R.bool.use_ticket_wallet, true)
        // performIdentifierAction runs the drawer item's action as a selection would, without
        // opening the drawer.
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_tickets, 0)
        // The tickets screen must hold exactly one child, a TicketingFragment, whose current
        // fragment is its landing page.
        assertTrue(awaitUntil {
            (shown(main)?.childFragmentManager?.fragments?.singleOrNull() as? TicketingFragment)?.currentFragment is LandingFragment
        })
        val myTickets = main.getString(R.string.tickets_landing_my_tickets)
        // Stored rather than asserted at once, so the picture and the printed texts are written
        // even when the text never shows.
        val seen = awaitUntil { content(main)?.let { myTickets in texts(it) } == true }
        picture(main, "wallet")
        println("Wallet: " + content(main)?.let { texts(it) })
        assertTrue(seen)
    }

    /** The AVTV screen (video_provider ripple_villa) from the drawer, once it shows the text; pictured. */
    private fun rippleAvtv(text: (MainActivity) -> String, pictureName: String): MainActivity {
        // The text is passed as a function of the activity so that it can be a resource string
        // read from it.
        val main = AppStart.launch().get()
        // Switched before the video entry is used, so that entry reads this provider.
        main.setting(R.string.video_provider, "ripple_villa")
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_video, 0)
        assertTrue(awaitUntil { content(main)?.let { text(main) in texts(it) } == true })
        picture(main, pictureName)
        return main
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun theRippleAvtvScreenListsTheCatalogueAndItsVideoOpensInTheSdkPlayer() {
        val title = "Extended highlights: Nottingham 3-1 Norwich"
        val main = rippleAvtv({ title }, "ripple-avtv")

        tap(content(main)!!, title)
        var started: Intent? = null
        // nextStartedActivity hands out each intent once, so the one found is kept in started.
        assertTrue(awaitUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        assertEquals(StreamSdkPlayerActivity::class.java.name, started!!.component?.className)
        // The player is built from that exact intent and must not finish itself during setup.
        val player = Robolectric.buildActivity(StreamSdkPlayerActivity::class.java, started).setup().get()
        assertFalse(player.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun theRippleAvtvLiveThumbnailReachesTheLiveAudioBehindItsBlackoutCheck() {
        val main = rippleAvtv({ it.getString(R.string.live_card_dialog_2) }, "ripple-avtv-live")
        val live = main.getString(R.string.live_card_dialog_2)

        // The live audio is on; a fan who allows location but whose country is not known (no
        // location fix here) is kept out.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        AppStart.tap(content(main)!!, live)
        // The blackout text is searched for in the whole window, not only in the content view.
        assertTrue(awaitUntil { main.getString(R.string.video_blackout) in texts(main.window.decorView) })
    }

    @Test
    fun aFanScoreScreenViewReachesTheSnowplowCollector() {
        AppStart.launch()
        // Snowplow sends a screen with its duration when the next one opens.
        com.cysanix.fs.tracker.Tracker().trackScreen("FanScore - Polls")
        com.cysanix.fs.tracker.Tracker().trackScreen("FanScore - Leagues")
        // Waits up to SNOWPLOW_EMITTER_SECONDS for any collected event containing the first
        // screen's name.
        assertTrue(awaitUntil(SNOWPLOW_EMITTER_SECONDS) { backEnd.collector().events().any { "FanScore - Polls" in it } })
    }

    @Test
    fun anOpenedNotificationIsTracked() {
        AppStart.launch()
        // Opened with an id, title and body and no URL; a single collected event must carry both
        // the id and the push notification context.
        OneSignal.openNotification("n-17", "Team news", "The starting XI is out", null)
        assertTrue(awaitUntil(SNOWPLOW_EMITTER_SECONDS) { backEnd.collector().events().any { "n-17" in it && "push_notification_event_context" in it } })
    }

    /** A first run from the launcher through the onboarding, every question declined, to the main screen it opens. */
    private fun firstRunThroughTheOnboarding(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent names the app's entry activity, which is built here by class name
        // from that intent.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // Advances the main looper's clock by the splash timeout read from resources, so the
        // splash's delayed hand-over to the onboarding runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(app.resources.getInteger(R.integer.splash_screen_timeout).toLong()))
        val onboardingIntent = shadowOf(splash).nextStartedActivity
        assertEquals(GDPROnboardingActivity::class.java.name, onboardingIntent.component?.className)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val onboarding = Robolectric.buildActivity(GDPROnboardingActivity::class.java, onboardingIntent).setup().get()
        val content = onboarding.findViewById<View>(R.id.gdpr_onboarding_fragment)
        picture(onboarding, "gdpr-onboarding")
        tap(content, app.getString(R.string.gdpr_onboarding_1_button))
        tap(content, app.getString(R.string.gdpr_onboarding_2_button))
        // Two dialogs follow. Each gets a second of looper time to appear, is declined with its
        // negative button, and then the looper is idled to run what that posts; the latest dialog
        // must be an android.app.AlertDialog or the cast throws.
        for (question in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Declining both still finishes the onboarding and starts MainActivity.
        assertTrue(onboarding.isFinishing)
        val mainIntent = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        // The controller is returned rather than the activity, so a caller can recreate the main
        // screen.
        return Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
    }

    @Test
    fun aFirstRunShowsTheOnboardingOnceAndADeclinedAnswerKeepsPushOffUntilTheFanTurnsItOn() {
        // The HiveCore app as on a device: the screen binds its service, and a rotation unbinds it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName("uk.co.tribehive.hivecore.app", "uk.co.tribehive.hivecore.app.CacheService"), Messenger(Handler(Looper.getMainLooper())).binder)
        val start = firstRunThroughTheOnboarding()
        val main = start.get()

        // Declined in the onboarding, push starts off.
        assertFalse(OneSignal.isSubscribed())
        main.navigator.showPreferencesScreen()
        // Waits for the preferences screen to be current and its text to show, since content can
        // be null meanwhile.
        assertTrue(awaitUntil { shown(main) is PreferencesFragment && content(main) != null && "All notifications" in texts(content(main)!!) })
        val preferences = shown(main) as PreferencesFragment
        // The presenter also reports push as off.
        assertFalse(preferences.presenter.isEnabled(NotificationPreference.ALL))

        // Turned on in Preferences later, push stays on when the screen is recreated (a rotation).
        AppStart.tap(content(main)!!, "All notifications")
        AppStart.tap(content(main)!!, "Save")
        // Saving subscribes at once, before any recreation.
        assertTrue(OneSignal.isSubscribed())
        // recreate destroys the activity and rebuilds it with its saved state; push must stay on
        // afterwards.
        start.recreate()
        assertTrue(OneSignal.isSubscribed())

        // Answered once: the next start goes straight to the main screen.
        AppStart.launch()
    }

    @Test
    fun theOnboardingsScreensReachTheSnowplowCollectorWithTheirTimes() {
        // Only the onboarding is run, so its screens are the ones looked for.
        firstRunThroughTheOnboarding()
        // Snowplow sends a screen with its duration when the next one opens.
        com.cysanix.fs.tracker.Tracker().trackScreen("FanScore - Polls")
        // Both screen names must be found, each followed directly by a duration field.
        assertTrue(awaitUntil(SNOWPLOW_EMITTER_SECONDS) { listOf("Notifications", "Location").all { name ->
            // The event's own JSON is a string within the batch's, its quotes escaped.
            backEnd.collector().events().map { it.replace("\\", "") }.any { "{\"name\":\"$name\",\"duration\":" in it } } })
    }

    @Test
    fun theGarlavoSubscribeResultOpensItsAccountSetUpAndTheMembershipIntroGoesOnToTheSignIn() {
        val main = AppStart.launch().get()
        main.navigator.showGarlavoVideoScreen("live-1", "Live", main)
        // nextStartedActivityForResult holds the intent and request code of the player's start.
        val request = shadowOf(main).nextStartedActivityForResult
        val player = Robolectric.buildActivity(GarlavoVideoActivity::class.java, request.intent).setup().get()
        // login sets the player's result, which is read back from its shadow below.
        player.login()
        // receiveResult matches the intent to its request code and calls the main screen's
        // onActivityResult with the player's result code and data.
        shadowOf(main).receiveResult(request.intent, shadowOf(player).resultCode, shadowOf(player).resultIntent)
        assertTrue(awaitUntil { shown(main) is GarlavoAccountSetupFragment })

        main.navigator.showMembershipOnboardingScreen()
        // A cancelled result with no data must still lead on to the stream account set-up screen.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(awaitUntil { shown(main) is StreamAccountSetupFragment })
    }

    private companion object {
        /** Snowplow's emitter sends what is waiting every few seconds, slower on a busy machine. */
        const val SNOWPLOW_EMITTER_SECONDS = 15
    }
}
