/*
 * Exercises the Garlavo video screens inside a launched MainActivity, against a StandInBackEnd
 * started before each test and stopped after it. showList opens the list fragment and lays the
 * window out, and tap clicks a card by its name. play builds the player activity that the tap
 * started, presses its poster and returns the stream path it requested. signIn fills the Garlavo
 * setup form. A paid video only yields a path once the test has granted the subscription on the
 * back end.
 */
package com.cysanix.football.ui.videos

import android.content.Context
import com.cysanix.football.data.commentary.GarlavoLiveAudioService
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.StandInBackEnd
import com.cysanix.football.AppStart
import com.cysanix.football.AppStart.Companion.awaitUntil
import com.cysanix.football.AppStart.Companion.content
import com.cysanix.football.AppStart.Companion.texts
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosFragmentBuilder
import com.garlavo.media.control.impl.CommonVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.co.tribehive.fli.nottingham.R
import java.io.File

/**
 * The Garlavo videos (video_provider garlavo) as the navigator opens them, against the stand-in
 * back end: the list, a free video playing, a paid one asking for the account, the account's
 * sign-in, and a paid video playing only for an account the test grants the subscription.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GarlavoScreensTest {

    // A back end of its own for each test, so that one test's grants stay with it.
    private val backEnd = StandInBackEnd(File("stubs/backend/data"), StandInBackEnd.DEFAULT_PORT)

    @Before
    fun startBackEnd() = backEnd.start()

    @After
    fun stopBackEnd() = backEnd.stop()

    private fun current(main: MainActivity) = main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)

    /**
     * Measures and lays the view out at the full display size. Tests call this while polling, so
     * views that only bind their children on layout get a real size.
     */
    private fun layOut(view: View) {
        val metrics = view.resources.displayMetrics
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Depth-first search for the first view of the given type whose text equals text (when text is
     * given) and which passes test. Matching on text casts to TextView, so text only works with
     * TextView types.
     */
    private fun <T : View> find(view: View, type: Class<T>, text: String? = null, test: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && (text == null || (view as TextView).text.toString() == text) && test(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type, text, test) }.firstOrNull()
        else -> null
    }

    private fun showList(main: MainActivity, live: Boolean = false) {
        main.navigator.showFragment(GarlavoVideosFragmentBuilder().live(live).build(), true)
        // For the live list the wait ends on its first pass, because the replay title need not
        // appear there; the layout pass still runs once.
        assertTrue(awaitUntil { layOut(main.window.decorView); "Full match replay" in texts(main.window.decorView) || live })
    }

    /** Taps the video's card (the clickable view holding its name) as a user would. */
    private fun tap(main: MainActivity, name: String) {
        var view: View = find(main.window.decorView, TextView::class.java, name)!!
        // Climbs from the name's TextView to its first clickable ancestor, which is the card.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The player the tap started, once its stream is known, and the stream it opens on a tap. */
    private fun play(main: MainActivity): Pair<GarlavoVideoActivity, String?> {
        val started = shadowOf(main).nextStartedActivity
        // The tap must have started GarlavoVideoActivity; its intent is then used to build a real
        // activity.
        assertEquals(GarlavoVideoActivity::class.java.name, started.component?.className)
        val player = Robolectric.buildActivity(GarlavoVideoActivity::class.java, started).setup().get()
        // Waits for either the visible play button or the could-not-load message, so playable and
        // refused videos both get past this point.
        val loaded = awaitUntil {
            player.findViewById<View>(R.id.video_play)?.visibility == View.VISIBLE ||
                    player.getString(R.string.garlavo_video_could_not_load) in texts(player.window.decorView)
        }
        assertTrue(loaded)
        AppStart.picture(player, "garlavo-player")
        // The player's picture over the player (no id of its own), shown at the player's size, starts the stream.
        find(player.window.decorView, android.widget.ImageView::class.java, null) {
            it.id == View.NO_ID && it.hasOnClickListeners() && it.isShown && it.width == player.window.decorView.width
        }!!.performClick()
        val video = find(player.window.decorView, CommonVideoView::class.java)!!
        // Once started, the video view must fill the window's width and have a non-zero height.
        assertTrue(video.isShown && video.width == player.window.decorView.width && video.height > 0)
        // The path is null when the player has made no media request, as with a refused paid
        // video.
        return player to find(player.window.decorView, CommonVideoView::class.java)!!.mediaRequest?.path
    }

    private fun signIn(main: MainActivity, password: String) {
        // Waits for the setup fragment first, so this can follow a navigation still in progress;
        // the same form takes both wrong and right passwords.
        assertTrue(awaitUntil { current(main) is GarlavoAccountSetupFragment && content(main) != null })
        content(main)!!.findViewById<TextView>(R.id.email_field).text = "fan@example.com"
        content(main)!!.findViewById<TextView>(R.id.password_field).text = password
        // The login control is found as any TextView carrying the button label.
        find(content(main)!!, TextView::class.java, main.getString(R.string.garlavo_login_button))!!.performClick()
    }

    @Test
    fun theListShowsTheVideosAFreeOnePlaysAndAPaidOneWithoutAnAccountOpensTheGarlavoSetUp() {
        val main = AppStart.launch().get()
        showList(main)
        assertTrue("Extended highlights" in texts(main.window.decorView))

        tap(main, "Extended highlights")
        // The free video plays without an account and returns its stream path.
        assertEquals("http://127.0.0.1:8765/streams/garlavo3101.m3u8", play(main).second)

        tap(main, "Full match replay")
        // The paid video sends a user with no account to the Garlavo setup screen instead of the
        // player.
        assertTrue(awaitUntil { current(main) is GarlavoAccountSetupFragment })
    }

    @Test
    fun signInRefusesAWrongPasswordTakesTheRightOneAndAPaidVideoPlaysOnlyOnceGranted() {
        val main = AppStart.launch().get()
        main.navigator.showGarlavoAccountSetupScreen(false)
        signIn(main, "wrong")
        // A wrong password keeps the form open and shows the shared login error.
        assertTrue(awaitUntil { main.getString(R.string.playerhd_link_account_login_error) in texts(main.window.decorView) })
        signIn(main, "forest1865")
        val preferences = main.getSharedPreferences(main.packageName + "_preferences", Context.MODE_PRIVATE)
        // The right password stores the user name in the default preferences.
        assertTrue(awaitUntil { preferences.getString("garlavo_username", null) == "fan@example.com" })
        // The sign-in screen moves on once the login is complete; the list opens after that.
        assertTrue(awaitUntil { current(main) !is GarlavoAccountSetupFragment })

        showList(main)
        tap(main, "Full match replay")
        // Signed in but not yet granted: the player opens, shows could-not-load and has no stream
        // path.
        val (refused, nothing) = play(main)
        assertEquals(null, nothing)
        assertTrue(refused.getString(R.string.garlavo_video_could_not_load) in texts(refused.window.decorView))

        // The grant is made on the running back end, and the next tap plays the paid stream
        // without a new sign-in.
        backEnd.accounts().grantEntitlement("fan@example.com", "garlavo")
        tap(main, "Full match replay")
        assertEquals("http://127.0.0.1:8765/streams/garlavo3102.m3u8", play(main).second)
    }

    @Test
    fun theLiveCardsRowsWatchAndListenForAGrantedAccount() {
        val main = AppStart.launch().get()
        backEnd.accounts().grantEntitlement("fan@example.com", "garlavo")
        main.navigator.showGarlavoAccountSetupScreen(false)
        signIn(main, "forest1865")
        val preferences = main.getSharedPreferences(main.packageName + "_preferences", Context.MODE_PRIVATE)
        assertTrue(awaitUntil { preferences.getString("garlavo_username", null) != null })
        // The sign-in screen moves on once the login is complete, which would replace a list opened before.
        assertTrue(awaitUntil { current(main) !is GarlavoAccountSetupFragment })

        showList(main, live = true)
        val watch = main.getString(R.string.live_card_watch)
        assertTrue(awaitUntil { layOut(main.window.decorView); watch in texts(content(main)!!) })
        AppStart.picture(main, "garlavo-live")

        AppStart.tap(content(main)!!, watch)
        val player = shadowOf(main).nextStartedActivity
        // Watch starts the player with the configured live game id as its liveId extra.
        assertEquals(main.getString(R.string.garlavo_live_game_id), player.getStringExtra("liveId"))
        AppStart.tap(content(main)!!, main.getString(R.string.live_card_listen))
        // Listen starts the live audio service. Building it from that intent and running its start
        // command must lead it to post a foreground notification.
        val service = Robolectric.buildService(GarlavoLiveAudioService::class.java, shadowOf(main).nextStartedService)
                .create().startCommand(0, 1).get()
        assertTrue(awaitUntil { shadowOf(service).lastForegroundNotification != null })
    }

    @Test
    fun theLiveScreenLandsOnTheLiveTab() {
        val main = AppStart.launch().get()
        showList(main, live = true)
        // The live list opens on the pager's second page, at index 1.
        assertTrue(awaitUntil { find(main.window.decorView, ViewPager::class.java)?.currentItem == 1 })
    }
}
