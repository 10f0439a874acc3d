/*
 * Analytics contract the screens call: the current screen (null allowed), opened notifications,
 * deep and web links, generic events, and content playback with its start and end plus optional
 * length and positions.
 */
package com.cysanix.football.data.tracking

import com.cysanix.football.data.tracking.model.DeepLink
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.tracking.model.WebLink

/**
 * What the screens report to analytics.
 */
interface TrackingService {
    fun setCurrentScreen(screen: Screen?)
    fun trackNotification(id: String, title: String, body: String, url: String?)
    fun trackDeepLink(deepLink: DeepLink)
    fun trackWebLink(webLink: WebLink)
    fun trackEvent(category: String, action: String, label: String, property: String?)
    /**
     * Start and end come both as timestamp text and as optional playback positions.
     */
    fun trackContent(
        contentProvider: String,
        contentId: String,
        contentName: String,
        contentType: String,
        contentLength: Int?,
        startTimeStamp: String,
        contentStartTime: Int?,
        endTimeStamp: String,
        contentEndTime: Int?
    )
}
