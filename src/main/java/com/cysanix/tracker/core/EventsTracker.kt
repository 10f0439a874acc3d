/*
 * Defines one analytics back end that receives the app's tracking events. Each method has a
 * parameter list matching a Broadcast model: screenView matches BroadcastScreenView, share matches
 * BroadcastShare, audioVisual matches BroadcastAudioVisual, pollVote matches BroadcastPollVote,
 * and the two event overloads match BroadcastFanScoreEvent and BroadcastEvent. addContext is the
 * only method with a default body. The others must be written by every implementation.
 */
package com.cysanix.tracker.core

import android.app.Activity
import com.cysanix.tracker.core.models.DeepLink
import com.cysanix.tracker.core.models.NetworkResponse
import com.cysanix.tracker.core.models.Notification
import com.cysanix.tracker.core.models.Question
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.models.WebLink

/**
 * One analytics back end (Snowplow, for one) that takes the app's tracking events.
 */
interface EventsTracker {

    /** Adds a context (schema and data) to what this tracker sends; trackers without contexts ignore it. */
    fun addContext(schema: String, data: Map<String, Any>) {}

    /**
     * All three may be null. A null duration means the tracker measures the time itself.
     */
    fun screenView(screen: Screen?, screenDuration: Int?, activity: Activity?)

    fun networkResponse(response: NetworkResponse)

    fun notificationOpened(notification: Notification)

    fun deepLink(deepLink: DeepLink)

    fun webLink(webLink: WebLink)

    fun share(name: String, target: String, contentDescription: String, contentId: String)

    fun audioVisual(
        contentId: String,
        contentProvider: String?,
        contentName: String?,
        contentType: String,
        contentLength: Long?,
        startTimestamp: String,
        endTimestamp: String,
        contentStartTime: Long?,
        contentEndTime: Long?
    )

    fun prediction(question: Question?)

    fun event(category: String, action: String, label: String)

    /**
     * The five-argument form adds a property and a numeric value to the three-argument form.
     */
    fun event(category: String, action: String, label: String, property: String, value: Double)

    fun pollVote(
        pollType: String,
        pollId: String,
        pollOpeningDate: String,
        pollClosingDate: String,
        userSelectionId: String,
        userSelectionDescription: String,
        currentUserSelectionPercentage: Int,
        fixtureId: String,
        fixtureHomeTeamId: String,
        fixtureHomeTeam: String,
        fixtureAwayTeamId: String,
        fixtureAwayTeam: String
    )
}
