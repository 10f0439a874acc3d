/*
 * Checks two routes into the tracking core. In the first, broadcasts sent through TrackingHub
 * reach each tracker added to a TrackingManager. In the second, a lifecycle-driven screen timer
 * turns resume-to-pause spans into screen-view events. RecordingTracker turns each EventsTracker
 * call into a short string and counts a latch down, so a test can wait for an exact number of
 * calls and then compare their order. The second test listens on TrackingHub.trackingEvents()
 * directly and moves a hand-made LifecycleRegistry through create, resume and pause.
 */
package com.cysanix.tracker

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.cysanix.tracker.android.TrackingManager
import com.cysanix.tracker.core.EventsTracker
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.BroadcastShare
import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import com.cysanix.tracker.core.models.DeepLink
import com.cysanix.tracker.core.models.NetworkResponse
import com.cysanix.tracker.core.models.Notification
import com.cysanix.tracker.core.models.Question
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.models.WebLink
import com.cysanix.tracker.core.startScreenTracking
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    /**
     * The latch starts at the number of calls a test expects, and await returns true only once
     * that many have been recorded, whatever thread made them; the list is thread-safe because
     * delivery is not assumed to happen on the test thread.
     */
    private class RecordingTracker(expected: Int) : EventsTracker {
        val calls = CopyOnWriteArrayList<String>()
        val latch = CountDownLatch(expected)

        private fun record(call: String) {
            calls.add(call)
            latch.countDown()
        }

        /**
         * A screen named News lasting 1200 is recorded as "screen News 1200"; a null screen or
         * duration prints as null.
         */
        override fun screenView(screen: Screen?, screenDuration: Int?, activity: Activity?) =
            record("screen ${screen?.name} $screenDuration")
        override fun networkResponse(response: NetworkResponse) = record("network")
        override fun notificationOpened(notification: Notification) = record("notification")
        override fun deepLink(deepLink: DeepLink) = record("deepLink")
        override fun webLink(webLink: WebLink) = record("webLink")
        /**
         * Only the first and last arguments are recorded, so the share assertion below ignores
         * target and description.
         */
        override fun share(name: String, target: String, contentDescription: String, contentId: String) =
            record("share $name $contentId")
        override fun audioVisual(
            contentId: String, contentProvider: String?, contentName: String?, contentType: String,
            contentLength: Long?, startTimestamp: String, endTimestamp: String,
            contentStartTime: Long?, contentEndTime: Long?
        ) = record("av")
        override fun prediction(question: Question?) = record("prediction")
        override fun event(category: String, action: String, label: String) = record("event3")
        override fun event(category: String, action: String, label: String, property: String, value: Double) =
            record("event5")
        override fun pollVote(
            pollType: String, pollId: String, pollOpeningDate: String, pollClosingDate: String,
            userSelectionId: String, userSelectionDescription: String, currentUserSelectionPercentage: Int,
            fixtureId: String, fixtureHomeTeamId: String, fixtureHomeTeam: String,
            fixtureAwayTeamId: String, fixtureAwayTeam: String
        ) = record("poll")
    }

    @Test
    fun hubHandsBroadcastsToEveryRegisteredTracker() {
        // The manager subscribes on the io scheduler; run that at once so no broadcast precedes it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val manager = TrackingManager()
        // Resetting right after construction limits the inline io scheduler to the manager's own
        // subscription, which is why the later checks wait on latches.
        RxJavaPlugins.reset()
        val first = RecordingTracker(2)
        val second = RecordingTracker(2)
        manager.addTrackers(first, second)

        TrackingHub.broadcaster().broadcast(BroadcastScreenView(Screen("News"), 1200))
        // The expected record "share Man of the Match poll-9" shows the first constructor argument
        // arriving as name and the fourth as contentId.
        TrackingHub.broadcaster().broadcast(BroadcastShare("Man of the Match", "", "motm_share", "poll-9"))

        assertTrue(first.latch.await(5, TimeUnit.SECONDS))
        assertTrue(second.latch.await(5, TimeUnit.SECONDS))
        // Comparing lists also checks order: the screen view was broadcast first, so it must be
        // recorded first.
        assertEquals(listOf("screen News 1200", "share Man of the Match poll-9"), first.calls)
        assertEquals(first.calls, second.calls)
        // Unregisters both trackers so broadcasts from other tests don't reach them.
        manager.clearTrackers()
    }

    @Test
    fun screenTrackingReportsVisitsLongerThanThirtyMillisecondsOnly() {
        val seen = CopyOnWriteArrayList<BroadcastTrackingEvent>()
        val subscription = TrackingHub.trackingEvents().subscribe { seen.add(it) }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        owner.lifecycle.startScreenTracking(Screen("Fixtures"), null)

        // An immediate resume then pause spans almost no time, below the thirty-millisecond floor
        // in the test's name, so no event is expected.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertEquals(0, seen.size)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // Sleeping 60 ms leaves a 30 ms margin over that floor for timing jitter.
        Thread.sleep(60)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Disposing before the assertions stops further events from changing the list while it is
        // checked.
        subscription.dispose()

        // single() fails on zero or several events, so this also confirms that the short visit
        // added nothing.
        val view = seen.single() as BroadcastScreenView
        assertEquals("Fixtures", view.screen?.name)
        assertTrue(view.screenDuration!! > 30)
    }
}
