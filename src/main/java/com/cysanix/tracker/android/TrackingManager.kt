/*
 * Fans analytics calls out to every registered EventsTracker, whether they are called directly or
 * broadcast through TrackingHub. On construction the manager subscribes to the hub's event stream
 * and maps each broadcast type onto the matching interface method, so both paths end in the same
 * forwarding loops. The trackers list is the only state. addTrackers and clearTrackers change it
 * and every other method reads it, so calls made before any tracker is added reach nobody.
 */
package com.cysanix.tracker.android

import android.app.Activity

import com.cysanix.tracker.core.BaseEventsTracker
import com.cysanix.tracker.core.EventsTracker
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastAudioVisual
import com.cysanix.tracker.core.models.BroadcastDeepLink
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.tracker.core.models.BroadcastFanScoreEvent
import com.cysanix.tracker.core.models.BroadcastNetworkResponse
import com.cysanix.tracker.core.models.BroadcastNotificationOpened
import com.cysanix.tracker.core.models.BroadcastPollVote
import com.cysanix.tracker.core.models.BroadcastPrediction
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.BroadcastShare
import com.cysanix.tracker.core.models.BroadcastWebLink
import com.cysanix.tracker.core.models.DeepLink
import com.cysanix.tracker.core.models.NetworkResponse
import com.cysanix.tracker.core.models.Notification
import com.cysanix.tracker.core.models.Question
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.models.WebLink

import timber.log.Timber

import io.reactivex.schedulers.Schedulers

class TrackingManager : BaseEventsTracker {

    /**
     * Kept in insertion order and allows duplicates, so a tracker added twice receives every call
     * twice.
     */
    private val trackers = mutableListOf<EventsTracker>()

    /**
     * The subscription starts as soon as the manager is built, so events broadcast before
     * addTrackers is called reach an empty list and are lost.
     */
    init {
        // Forward every broadcast tracking event to the registered trackers
        TrackingHub
            .trackingEvents()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    (it as? BroadcastScreenView)?.run {
                        // Each as? check runs on its own with no else, so an event that is an
                        // instance of more than one broadcast type is forwarded once per matching
                        // type. Inside run the broadcast is the receiver, so these arguments are
                        // read from it.
                        screenView(screen, screenDuration, activity)
                    }

                    (it as? BroadcastNetworkResponse)?.run {
                        networkResponse(response)
                    }

                    (it as? BroadcastNotificationOpened)?.run { notificationOpened(notification) }

                    (it as? BroadcastDeepLink)?.run { deepLink(deepLink) }

                    (it as? BroadcastWebLink)?.run { webLink(webLink) }

                    (it as? BroadcastShare)?.run {
                        share(name, target, contentDescription, contentId)
                    }

                    (it as? BroadcastAudioVisual)?.run {
                        audioVisual(
                            contentId,
                            contentProvider,
                            contentName,
                            contentType,
                            contentLength,
                            startTimestamp,
                            endTimestamp,
                            contentStartTime,
                            contentEndTime
                        )
                    }

                    (it as? BroadcastPrediction)?.run {
                        prediction(question)
                    }

                    (it as? BroadcastFanScoreEvent)?.run {
                        // Fan score events carry only category, action and label, so they go to
                        // the three-argument event overload rather than the five-argument one
                        // below.
                        event(category, action, label)
                    }

                    (it as? BroadcastEvent)?.run {
                        event(category, action, label, property, value)
                    }

                    (it as? BroadcastPollVote)?.run {
                        pollVote(pollType, pollId, pollOpeningDate, pollClosingDate, userSelectionId, userSelectionDescription,
                            currentUserSelectionPercentage, fixtureId, fixtureHomeTeamId, fixtureHomeTeam, fixtureAwayTeamId,
                            fixtureAwayTeam)
                    }
                },
                {
                    // Under RxJava an onError ends the subscription, so after this is logged no
                    // later broadcasts are forwarded by this manager.
                    Timber.e(it, "Error processing broadcasted tracking event")
                }
            )
    }

    /**
     * Only trackers registered at this moment get the context. A tracker added afterwards never
     * sees it, so trackers must be registered before any context is added.
     */
    override fun addContext(schema: String, data: Map<String, Any>) {
        trackers.forEach { it.addContext(schema, data) }
    }

    override fun addTrackers(vararg trackers: EventsTracker) {
        this.trackers.addAll(trackers)
    }

    /**
     * Empties the list but keeps the hub subscription, so later broadcasts keep arriving and are
     * forwarded to nothing until trackers are added again.
     */
    override fun clearTrackers() {
        trackers.clear()
    }

    /**
     * The nullable arguments are passed through unchanged, and no defaults are filled in here.
     */
    override fun screenView(
        screen: Screen?,
        screenDuration: Int?,
        activity: Activity?
    ) {
        trackers.forEach { it.screenView(screen, screenDuration, activity) }
    }

    override fun networkResponse(response: NetworkResponse) {
        trackers.forEach { it.networkResponse(response) }
    }

    override fun notificationOpened(notification: Notification) {
        trackers.forEach { it.notificationOpened(notification) }
    }

    override fun deepLink(deepLink: DeepLink) {
        trackers.forEach { it.deepLink(deepLink) }
    }

    override fun webLink(webLink: WebLink) {
        trackers.forEach { it.webLink(webLink) }
    }

    override fun share(
        name: String,
        target: String,
        contentDescription: String,
        contentId: String
    ) {
        trackers.forEach { it.share(name, target, contentDescription, contentId)}
    }

    override fun audioVisual(
        contentId: String,
        contentProvider: String?,
        contentName: String?,
        contentType: String,
        contentLength: Long?,
        startTimestamp: String,
        endTimestamp: String,
        contentStartTime: Long?,
        contentEndTime: Long?
    ) {
        trackers.forEach { it.audioVisual(contentId, contentProvider, contentName, contentType, contentLength, startTimestamp, endTimestamp, contentStartTime, contentEndTime) }
    }

    override fun prediction(question: Question?) {
        trackers.forEach { it.prediction(question) }
    }

    /**
     * Three-argument form, also used for fan score broadcasts. The five-argument overload below
     * adds a property name and a numeric value.
     */
    override fun event(category: String, action: String, label: String) {
        trackers.forEach { it.event(category, action, label) }
    }

    override fun event(category: String, action: String, label: String, property: String, value: Double) {
        trackers.forEach { it.event(category, action, label, property, value) }
    }

    override fun pollVote(pollType: String, pollId: String, pollOpeningDate: String, pollClosingDate: String, userSelectionId: String, userSelectionDescription: String, currentUserSelectionPercentage: Int, fixtureId: String, fixtureHomeTeamId: String, fixtureHomeTeam: String, fixtureAwayTeamId: String, fixtureAwayTeam: String) {
        trackers.forEach { it.pollVote(pollType, pollId, pollOpeningDate, pollClosingDate, userSelectionId, userSelectionDescription, currentUserSelectionPercentage, fixtureId, fixtureHomeTeamId, fixtureHomeTeam, fixtureAwayTeamId, fixtureAwayTeam) }
    }

}
