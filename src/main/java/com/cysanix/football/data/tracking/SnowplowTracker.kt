/*
 * Turns app activity into Snowplow analytics events and hands them to the injected tracker. Screen
 * views, notification opens, deep links, web links and audio/video usage are sent as
 * self-describing events, each with a payload map tied to a schema URI. Each of those events also
 * carries a shared context list built fresh by getCustomContext: the push provider id, claims from
 * a stored access token, and one social login. That list reads SharedPreferences, the Twitter
 * session and the cached OneSignal id on every call. The structured event method sends no custom
 * context at all.
 */
package com.cysanix.football.data.tracking

import android.content.SharedPreferences

import com.auth0.android.jwt.JWT
import com.cysanix.football.BaseContext
import com.cysanix.football.data.tracking.model.DeepLink
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink
import com.cysanix.fs.auth.data.model.TokenResponse
import com.onesignal.OneSignal
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.twitter.sdk.android.Twitter

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import uk.co.tribehive.fli.nottingham.R

class SnowplowTracker(
    private val tracker: Tracker,
    private val sharedPreferences: SharedPreferences,
    private val baseContext: BaseContext
) {
    /**
     * OneSignal user id cached across events; written only by the idsAvailable callback, so it
     * stays null until that callback has run.
     */
    private var notificationProviderId: String? = null

    /**
     * The duration is whatever the caller passes and is not measured here; startTime comes from
     * the Screen and is rendered as ISO-8601, so 14:05:09.123 UTC ends in T14:05:09.123Z.
     */
    fun screenView(
        screen: Screen,
        secsSinceLastRefresh: Int
    ) {
        // The trailing Z is literal text and the time is formatted in UTC.
        val startTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(screen.startTime)
        // Values are typed Any? so the Int duration and the String fields can share one map.
        val map = mutableMapOf<String, Any?>(
                "name" to screen.name,
                "duration" to secsSinceLastRefresh,
                "startTime" to startTime
            )

        // Optional keys are added only when present, so the payload leaves them out rather than
        // sending null.
        screen.contentId?.let { map["contentId"] = it }
        screen.contentDescription?.let { map["contentDescription"] = it }

        val customContext = SelfDescribingJson(
            "iglu:com.cysanix/app_view_timings_context/jsonschema/4-0-0",
            map
        )

        // The schema payload goes in as event data, while getCustomContext is re-evaluated here,
        // so login state changes show up on the very next event.
        tracker.track(
            SelfDescribing.builder()
                    .eventData(customContext)
                    .customContext(getCustomContext())
                    .build()
        )
    }

    fun notificationOpened(
        id: String,
        title: String,
        body: String,
        launchUrl: String?
    ) {
        val map = mutableMapOf<String, Any?>(
                "notificationId" to id,
                "title" to title,
                "body" to body
            )

        // A null launchUrl leaves the key out of the payload entirely.
        launchUrl?.let { map["launchUrl"] = it }

        val customContext = SelfDescribingJson(
            "iglu:com.cysanix/push_notification_event_context/jsonschema/2-0-0",
            map
        )

        tracker.track(
            SelfDescribing.builder()
                    .eventData(customContext)
                    .customContext(getCustomContext())
                    .build()
        )
    }

    /**
     * If the link has no screen, referrer or referrer user, the map stays empty and the event is
     * still tracked with an empty payload.
     */
    fun deepLink(deepLink: DeepLink) {
        val map = mutableMapOf<String, Any?>()

        // targetId can only appear together with target, because both come from the same screen.
        deepLink.screen?.let {
            map["target"] = it.name
            it.contentId?.let { contentId ->
                map["targetId"] = contentId
            }
        }
        deepLink.referrer?.let { map["referrer"] = it }
        deepLink.referrerUserId?.let { map["referrerUserId"] = it }

        val customContext = SelfDescribingJson(
            "iglu:com.cysanix/deep_link_event_context/jsonschema/1-0-0",
            map
        )

        tracker.track(
            SelfDescribing.builder()
                    .eventData(customContext)
                    .customContext(getCustomContext())
                    .build()
        )
    }

    fun webLink(webLink: WebLink) {
        val map = mutableMapOf("name" to webLink.screen.name,
                "url" to webLink.url)

        webLink.screen.contentId?.let { map["contentId"] = it }
        webLink.screen.contentDescription?.let { map["contentDescription"] = it }

        val customContext = SelfDescribingJson(
                "iglu:com.cysanix/web_link_context/jsonschema/1-0-0",
                map
        )

        tracker.track(
                SelfDescribing.builder()
                        .eventData(customContext)
                        .customContext(getCustomContext())
                        .build()
        )
    }

    /**
     * Sends a plain structured event with category, action and label; unlike the other methods it
     * attaches no custom context.
     */
    fun event(
        category: String,
        action: String,
        label: String,
        property: String?
    ) {
        val builder = Structured.builder().category(category).action(action).label(label)
        // Both null and empty strings skip the property, so "" is never sent.
        if (!property.isNullOrEmpty()) {
            builder.property(property)
        }
        tracker.track(builder.build())
    }

    fun avUsageEvent(
        contentProvider: String,
        contentId: String,
        contentName: String,
        contentType: String,
        contentLength: Int?,
        startTimeStamp: String,
        contentStartTime: Int?,
        endTimeStamp: String,
        contentEndTime: Int?
    ) {
        // The schema URI comes from a string resource rather than a literal. The length and time
        // keys stay in the map even when their values are null.
        val customContext = SelfDescribingJson(
            baseContext.getString(R.string.tracking_snowplow_av_usage),
            mapOf(
                "content_id" to contentId,
                "content_provider" to contentProvider,
                "content_name" to contentName,
                "content_type" to contentType,
                "content_length" to contentLength,
                "start_timestamp" to startTimeStamp,
                "end_timestamp" to endTimeStamp,
                "content_start_time" to contentStartTime,
                "content_end_time" to contentEndTime
            )
        )

        tracker.track(
            SelfDescribing.builder()
                .eventData(customContext)
                .customContext(getCustomContext())
                .build()
        )
    }

    // The OneSignal id arrives asynchronously, so it may still be null on early calls.
    private fun getNotificationProviderId(): String? {
        // While the id is unset, each call registers another handler. The value returned comes
        // from the field, not from this handler, so a call made before any callback has fired
        // returns null.
        if (notificationProviderId.isNullOrBlank()) {
            OneSignal.idsAvailable(object : OneSignal.IdsAvailableHandler {
                override fun idsAvailable(userId: String?, registrationId: String?) {
                    notificationProviderId = userId
                }
            })
        }
        return notificationProviderId
    }

    /**
     * The order is provider, auth, then social login; absent parts are dropped, so the list may be
     * empty.
     */
    private fun getCustomContext(): List<SelfDescribingJson> {
        return listOfNotNull(getNotificationProviderContext(),
                getFanscoreAuthContext(), getSocialLoginContext())
    }

    private fun getNotificationProviderContext(): SelfDescribingJson? {
        val provId = getNotificationProviderId()
        // No id means no provider context, so events sent before OneSignal answers lack it.
        if (provId != null) {
            return SelfDescribingJson(
                    "iglu:com.cysanix/push_notification_provider_context/jsonschema/1-0-0",
                    mapOf(
                            "provider" to "onesignal",
                            "providerId" to provId
                    )
            )
        }
        return null
    }

    // Only the first available social login is reported.
    private fun getSocialLoginContext(): SelfDescribingJson? {
        // Precedence is Twitter, then PlayerHD, then TeamCard, so a Twitter session hides both
        // stored logins.
        return listOfNotNull(getTwitterLoginContext(),
                getPlayerHdLoginContext(), getTeamCardLoginContext()).firstOrNull()
    }

    private fun getTwitterLoginContext(): SelfDescribingJson? {
        // A null active session means no Twitter login; the numeric user id is sent as a string.
        val user = Twitter.getSessionManager().activeSession
        return if (user != null) {
            SelfDescribingJson(
                    "iglu:com.cysanix/social_login_context/jsonschema/1-0-0",
                    mapOf(
                            "source" to "twitter",
                            "userId" to user.userId.toString(),
                            "userName" to user.userName
                    )
            )
        } else {
            null
        }
    }

    private fun getTeamCardLoginContext(): SelfDescribingJson? {
        // A missing key yields null and so no TeamCard context; the stored reference becomes the
        // userId.
        val ticketsClientRef = sharedPreferences.getString("tickets_client_ref", null)
        return if (ticketsClientRef != null) {
            SelfDescribingJson(
                    "iglu:com.cysanix/social_login_context/jsonschema/1-0-0",
                    mapOf(
                            "source" to "teamcard",
                            "userId" to ticketsClientRef
                    )
            )
        } else {
            null
        }
    }

    private fun getPlayerHdLoginContext(): SelfDescribingJson? {
        // The stored value is reported as userName, with no userId field for this source.
        val playerHdUsername = sharedPreferences.getString("player_u", null)
        return if (playerHdUsername != null) {
            SelfDescribingJson(
                    "iglu:com.cysanix/social_login_context/jsonschema/1-0-0",
                    mapOf(
                            "source" to "playerhd",
                            "userName" to playerHdUsername
                    )
            )
        } else {
            null
        }
    }

    private fun getFanscoreAuthContext(): SelfDescribingJson? {
        // A null response is treated as signed out, and no auth context is added.
        val tokenResponse = TokenResponse.fromSharedPrefences(baseContext)
        if (tokenResponse != null) {
            // The context fields are taken from the decoded claims of the access token: the
            // subject, first_name, email and authorities.
            val jwt = JWT(tokenResponse.accessToken)
            // The authorities array is flattened into one comma-joined string, so ["ADMIN","FAN"]
            // becomes "ADMIN,FAN".
            val authorities = (jwt.getClaim("authorities").
                    asArray(String::class.java)).joinToString(",")
            return SelfDescribingJson(
                "iglu:com.cysanix/fanscore_auth_context/jsonschema/1-0-0",
            mapOf(
                "userId" to jwt.subject,
                "firstName" to jwt.getClaim("first_name").asString(),
                "email" to jwt.getClaim("email").asString(),
                "roles" to authorities))
        } else {
            return null
        }
    }
}
