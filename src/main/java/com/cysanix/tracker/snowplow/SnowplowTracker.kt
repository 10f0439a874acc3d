/*
 * Sends app analytics events to a Snowplow collector. The constructor builds an HTTPS emitter and
 * a subject whose user id is the installation id. It builds a tracker too, except inside Firebase
 * Test Lab, where the tracker stays null. Each public method copies its arguments into a map,
 * wraps it in a SelfDescribingJson under an iglu schema (the two event methods build Structured
 * events instead), attaches the shared customContexts and calls tracker?.track, so a null tracker
 * drops every event silently. screenView is stateful: each call reports the timing of the screen
 * stored by the previous call, then stores its own screen.
 */
package com.cysanix.tracker.snowplow

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.cysanix.tracker.core.EventsTracker
import com.cysanix.tracker.core.models.DeepLink
import com.cysanix.tracker.core.models.NetworkResponse
import com.cysanix.tracker.core.models.Notification
import com.cysanix.tracker.core.models.Question
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.models.WebLink
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * customContexts is attached to every event this class builds. packageName, when null, is replaced
 * by the context's own package name.
 */
class SnowplowTracker(
    context: Context,
    private val uri: String,
    private val packageName: String?,
    private val customContexts: List<SelfDescribingJson>,
    private val installationId: String
) : EventsTracker {

    /**
     * Stays null when the Test Lab setting is "true"; every track call uses ?. so all methods
     * still build their payloads but send nothing.
     */
    private var tracker: Tracker? = null
    /**
     * Screen whose timing has not been sent yet; screenView reads it and then replaces it, and no
     * other method touches it.
     */
    private var currentScreen: Screen? = null

    init {
        // The emitter posts to uri over HTTPS only and reports each batch outcome to
        // EmitterCallback, which just logs it.
        val emitter = Emitter.EmitterBuilder(uri, context).also { emitterBuilder ->
            emitterBuilder.callback(EmitterCallback())
            emitterBuilder.security(RequestSecurity.HTTPS)
        }.build()

        val subject = Subject.SubjectBuilder().apply {
            this.context(context)
        }.build()

        // Every event tracked through this subject carries the installation id as its user id.
        subject.setUserId(installationId)

        // No tracking while running inside Firebase Test Lab
        if (Settings.System.getString(context.contentResolver, "firebase.test.lab") == "true") {
            tracker = null
        } else {
            // The builder turns on session, geolocation, mobile and lifecycle contexts, so the
            // library adds those to each event alongside customContexts.
            tracker = Tracker.TrackerBuilder(
                emitter,
                "Android",
                packageName ?: context.packageName,
                context
            ).also { builder ->
                builder.sessionContext(true)
                builder.geoLocationContext(true)
                builder.mobileContext(true)
                builder.lifecycleEvents(true)
                builder.subject(subject)
            }.build()
        }
    }

    /**
     * On the first call currentScreen is null, so nothing is sent and the screen is only stored.
     * Passing a null screen sends the pending one and leaves nothing pending, so the next call
     * sends nothing.
     */
    override fun screenView(screen: Screen?, screenDuration: Int?, activity: Activity?) {
        currentScreen?.let { previousScreen ->
            val duration =
                screenDuration ?: (System.currentTimeMillis() - previousScreen.startTime).toInt()
            // Formatting in UTC makes the literal 'Z' suffix true, e.g. a startTime of 0 becomes
            // "1970-01-01T00:00:00.000Z". A new formatter is made per call because
            // SimpleDateFormat keeps mutable state.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val startTime = dateFormatter.format(previousScreen.startTime)
            val screenDurationData = mutableMapOf<String, Any?>()

            screenDurationData["name"] = previousScreen.name
            screenDurationData["duration"] = duration
            screenDurationData["startTime"] = startTime

            // Optional fields are left out of the map when null instead of being sent as null
            // values.
            if (previousScreen.contentId != null) {
                screenDurationData["contentId"] = previousScreen.contentId
            }

            if (previousScreen.contentDescription != null) {
                screenDurationData["contentDescription"] = previousScreen.contentDescription
            }

            val screenDurationsEvent = SelfDescribingJson(
                "iglu:com.cysanix/app_view_timings_context/jsonschema/4-0-0",
                screenDurationData
            )


            val selfDescribingEvent = SelfDescribing
                .builder()
                .eventData(screenDurationsEvent)
                .customContext(customContexts)
                .build()

            tracker?.track(selfDescribingEvent)
        }

        // Storing the new screen only after reporting matters: doing it first would report the new
        // screen with almost zero duration and lose the previous one.
        currentScreen = screen
    }

    override fun networkResponse(response: NetworkResponse) {
        // All four keys are always present, with null values passed through as they are.
        val requestData = mutableMapOf<String, Any?>()
        requestData["requestUrl"] = response.url
        requestData["responseTime"] = response.duration
        requestData["success"] = response.success
        requestData["httpStatusCode"] = response.status

        val requestEvent = SelfDescribingJson(
            "iglu:com.cysanix/network_context/jsonschema/1-0-0",
            requestData
        )

        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(requestEvent)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
    }

    override fun notificationOpened(notification: Notification) {
        val pushData = mutableMapOf<String, Any?>()
        pushData["notificationId"] = notification.id
        pushData["title"] = notification.title
        pushData["body"] = notification.body

        // launchUrl appears only for notifications that carry a url.
        if (notification.url != null) {
            pushData["launchUrl"] = notification.url
        }

        val pushEvent = SelfDescribingJson(
            "iglu:com.cysanix/push_notification_event_context/jsonschema/2-0-0",
            pushData
        )

        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(pushEvent)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
    }

    override fun deepLink(deepLink: DeepLink) {
        val deepLinkData = mutableMapOf<String, Any?>()

        // target and targetId appear only when the deep link names a screen. With no screen,
        // referrer or referrerUserId, the event is sent with an empty map.
        deepLink.screen?.let { screen ->
            deepLinkData["target"] = screen.name
            screen.contentId?.let { deepLinkData["targetId"] = it }
        }

        deepLink.referrer?.let { deepLinkData["referrer"] = it }
        deepLink.referrerUserId?.let { deepLinkData["referrerUserId"] = it }

        val deepLinkEvent = SelfDescribingJson(
            "iglu:com.cysanix/deep_link_event_context/jsonschema/1-0-0",
            deepLinkData
        )

        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(deepLinkEvent)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
    }

    override fun webLink(webLink: WebLink) {
        val webLinkData = mutableMapOf<String, Any?>()
        // Unlike deepLink, the screen here is read without a null check, so its name is always
        // sent.
        webLinkData["name"] = webLink.screen.name
        webLinkData["url"] = webLink.url

        if (webLink.screen.contentId != null) {
            webLinkData["contentId"] = webLink.screen.contentId
        }

        if (webLink.screen.contentDescription != null) {
            webLinkData["contentDescription"] = webLink.screen.contentDescription
        }

        val webLinkEvent = SelfDescribingJson(
            "iglu:com.cysanix/web_link_context/jsonschema/1-0-0",
            webLinkData
        )

        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(webLinkEvent)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
    }

    override fun share(
        name: String,
        target: String,
        contentDescription: String,
        contentId: String
    ) {
        // All four fields are non-null parameters, so every share event has the same keys.
        val shareData = mutableMapOf<String, Any?>()
        shareData["contentId"] = contentId
        shareData["contentDescription"] = contentDescription
        shareData["name"] = name
        shareData["target"] = target

        val shareEvent = SelfDescribingJson(
            "iglu:com.cysanix/share_context/jsonschema/1-0-0",
            shareData
        )

        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(shareEvent)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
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
        // Keys here are snake_case, unlike the camelCase keys elsewhere. Nullable arguments are
        // stored as null entries, not omitted.
        val avData = mutableMapOf<String, Any?>()
        avData["content_id"] = contentId
        avData["content_provider"] = contentProvider
        avData["content_name"] = contentName
        avData["content_type"] = contentType
        avData["content_length"] = contentLength
        avData["start_timestamp"] = startTimestamp
        avData["end_timestamp"] = endTimestamp
        avData["content_start_time"] = contentStartTime
        avData["content_end_time"] = contentEndTime

        // The timestamps are passed through as the caller's strings; nothing here converts or
        // checks their format.
        val video = SelfDescribingJson("iglu:com.cysanix/av_usage_context/jsonschema/1-0-0", avData)
        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(video)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
    }

    override fun prediction(question: Question?) {
        // A null question sends nothing, and no state changes.
        question?.let {
            val questionData = mutableMapOf<String, Any?>()
            // The template turns predictorType into its toString text, whatever its type; the
            // other fields go in unchanged.
            questionData["predictorType"] = "${it.predictorType}"
            questionData["predictorId"] = it.predictorId
            questionData["predictorOpeningDate"] = it.openingDate
            questionData["predictorClosingDate"] = it.closingDate
            questionData["fixtureId"] = it.fixtureId
            questionData["fixtureHomeTeamId"] = it.fixtureHomeTeamId
            questionData["fixtureHomeTeam"] = it.fixtureHomeTeam
            questionData["fixtureAwayTeamId"] = it.fixtureAwayTeamId
            questionData["fixtureAwayTeam"] = it.fixtureAwayTeam
            questionData["userSelectionDescription"] = it.userSelectionDescription

            val predictorParticipationEvent = SelfDescribingJson(
                "iglu:com.cysanix/predictor_participation_context/jsonschema/1-0-0",
                questionData
            )

            val selfDescribingEvent = SelfDescribing
                .builder()
                .eventData(predictorParticipationEvent)
                .customContext(customContexts)
                .build()

            tracker?.track(selfDescribingEvent)
        }
    }

    override fun event(category: String, action: String, label: String) {
        // Structured events carry only category, action and label here; the customContexts are
        // still attached.
        val event = Structured
            .builder()
            .category(category)
            .action(action)
            .label(label)
            .customContext(customContexts)
            .build()

        tracker?.track(event)
    }

    override fun event(category: String, action: String, label: String, property: String, value: Double) {
        // Same as the three-argument overload plus property and value.
        val valuedEvent = Structured
            .builder()
            .category(category)
            .action(action)
            .label(label)
            .property(property)
            .value(value)
            .customContext(customContexts)
            .build()

        tracker?.track(valuedEvent)
    }

    override fun pollVote(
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
    ) {
        // Every field is a required parameter, so the map always has these twelve keys. The
        // percentage is sent as an Int.
        val pollVoteData = mutableMapOf<String, Any?>().apply {
            this["pollType"] = pollType
            this["pollId"] = pollId
            this["pollOpeningDate"] = pollOpeningDate
            this["pollClosingDate"] = pollClosingDate
            this["fixtureId"] = fixtureId
            this["fixtureHomeTeamId"] = fixtureHomeTeamId
            this["fixtureHomeTeam"] = fixtureHomeTeam
            this["fixtureAwayTeamId"] = fixtureAwayTeamId
            this["fixtureAwayTeam"] = fixtureAwayTeam
            this["userSelectionId"] = userSelectionId
            this["userSelectionDescription"] = userSelectionDescription
            this["currentUserSelectionPercentage"] = currentUserSelectionPercentage
        }

        val pollParticipationJson = SelfDescribingJson(
            "iglu:com.cysanix/poll_participation_context/jsonschema/1-0-0",
            pollVoteData
        )

        val selfDescribingEvent = SelfDescribing
            .builder()
            .eventData(pollParticipationJson)
            .customContext(customContexts)
            .build()

        tracker?.track(selfDescribingEvent)
    }

    /**
     * Only logs; the counts are ignored, and this class does no retry or error handling on a
     * failed send.
     */
    class EmitterCallback : RequestCallback {
        override fun onSuccess(successCount: Int) {
            Timber.d("Event sent succesfully")
        }

        override fun onFailure(successCount: Int, failureCount: Int) {
            Timber.w("Failed to send event")
        }
    }

    /**
     * Shows only the collector URI, so log lines can tell tracker instances apart.
     */
    override fun toString(): String {
        return "Snowplow EventsTracker - URI: $uri"
    }
}
