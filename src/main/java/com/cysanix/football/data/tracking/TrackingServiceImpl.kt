/*
 * Forwards app analytics to two trackers: screen changes reach both, while notification, link,
 * event and content calls go only to snowplowTracker. The only state is the current screen. When
 * the next screen is set, the previous screen's view is sent to snowplowTracker along with how
 * long it was shown.
 */
package com.cysanix.football.data.tracking

import com.cysanix.football.BaseContext
import com.cysanix.football.data.tracking.model.DeepLink
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink

class TrackingServiceImpl(
    private val baseContext: BaseContext,
    private val snowplowTracker: SnowplowTracker,
    private val answersTracker: AnswersTracker
) : TrackingService {

    /**
     * The screen being shown; it is null before the first call and after setCurrentScreen(null).
     */
    private var currentScreen: Screen? = null

    override fun setCurrentScreen(screen: Screen?) {
        currentScreen?.let {
            // Both values are wall-clock milliseconds, so a screen started at 1000 and left at
            // 4500 reports 3500.
            val elapsed = System.currentTimeMillis() - it.startTime
            // The outgoing screen is reported only when it is left, because only then is its
            // duration known.
            snowplowTracker.screenView(it, elapsed.toInt())
        }

        // This is replaced only after the old screen is reported, so the elapsed time goes to the
        // screen that was actually shown.
        currentScreen = screen

        screen?.let {
            // answersTracker gets the new screen as soon as it is entered, with no duration.
            answersTracker.screenView(it)
        }
    }

    override fun trackNotification(id: String, title: String, body: String, url: String?) {
        snowplowTracker.notificationOpened(id, title, body, url)
    }

    override fun trackDeepLink(deepLink: DeepLink) {
        snowplowTracker.deepLink(deepLink)
    }

    override fun trackWebLink(webLink: WebLink) {
        snowplowTracker.webLink(webLink)
    }

    override fun trackEvent(category: String, action: String, label: String, property: String?) {
        snowplowTracker.event(category, action, label, property)
    }

    override fun trackContent(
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
        // Named arguments pass each value through unchanged, so null lengths and times stay null.
        snowplowTracker.avUsageEvent(
            contentProvider = contentProvider,
            contentId = contentId,
            contentName = contentName,
            contentType = contentType,
            contentLength = contentLength,
            startTimeStamp = startTimeStamp,
            contentStartTime = contentStartTime,
            endTimeStamp = endTimeStamp,
            contentEndTime = contentEndTime
        )
    }
}
