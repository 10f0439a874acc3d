/*
 * Helpers for Robolectric tests that drive a presenter without the whole app. resumedScreen
 * supplies a fragment already resumed in a bare FragmentActivity. RecordingTracking and
 * TrampolineSchedulers can be handed to a presenter in place of the app's own. A test builds the
 * presenter, starts it, then calls idleUntil with a check on what the presenter's callback wrote,
 * because that answer reaches the test through the main looper.
 */
package com.cysanix.football.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.DeepLink
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.football.di.FragmentComponent
import com.cysanix.football.ui.common.view.BaseFragment
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The fragment a presenter lives by: resumed in a plain activity, paused when removed. */
class TestScreen : BaseFragment() {
    /**
     * Left empty, so the fragment asks nothing of the app's dependency graph and can be created
     * bare.
     */
    override fun doInjections(fragmentComponent: FragmentComponent) = Unit

    fun leave() {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commitNow()
    }
}

fun resumedScreen(): TestScreen {
    // setup() takes the activity through create, start, resume and visible, so the fragment added
    // below is brought straight to resumed.
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val screen = TestScreen()
    // Added with a tag and no container, the fragment has no place in the layout; commitNow runs
    // the transaction before returning, so the caller gets it already resumed.
    activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
    return screen
}

/**
 * Runs the tasks now due on the main looper without advancing its clock; delayed tasks stay
 * queued.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs each request where it is made, so a test sees its answer at once. */
object TrampolineSchedulers : IRx2Schedulers {
    override fun io() = Schedulers.trampoline()
    override fun ui() = Schedulers.trampoline()
    override fun mainThread() = Schedulers.trampoline()
    override fun subscribeScheduler() = Schedulers.trampoline()
    override fun observeScheduler() = Schedulers.trampoline()
}

class RecordingTracking : TrackingService {
    /**
     * Every setCurrentScreen call is appended in order, nulls included; every other tracking call
     * is ignored.
     */
    val screens = mutableListOf<Screen?>()
    override fun setCurrentScreen(screen: Screen?) { screens.add(screen) }
    override fun trackNotification(id: String, title: String, body: String, url: String?) = Unit
    override fun trackDeepLink(deepLink: DeepLink) = Unit
    override fun trackWebLink(webLink: WebLink) = Unit
    override fun trackEvent(category: String, action: String, label: String, property: String?) = Unit
    override fun trackContent(contentProvider: String, contentId: String, contentName: String, contentType: String,
                              contentLength: Int?, startTimeStamp: String, contentStartTime: Int?,
                              endTimeStamp: String, contentEndTime: Int?) = Unit
}

/** Lets the main looper run until condition holds, for answers that come from another thread. */
fun idleUntil(condition: () -> Boolean) {
    // The deadline is fixed once, ten seconds after entry; once it passes, check throws
    // IllegalStateException with the message "timed out".
    val end = System.currentTimeMillis() + 10_000
    // The condition is tested before any wait, so one that is already true returns at once without
    // running the looper; otherwise each round sleeps 10 ms to let the other thread work, then
    // runs what it posted.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        idleMain()
    }
}
