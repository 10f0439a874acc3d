/*
 * Logs a screen view to Crashlytics Answers as a content-view event named after the screen.
 */
package com.cysanix.football.data.tracking

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.ContentViewEvent
import com.cysanix.football.data.tracking.model.Screen

class AnswersTracker {
    fun screenView(screen: Screen) {
        val event = ContentViewEvent()
            .putContentName(screen.name)

        // Id and description are attached only when non-null, so absent values are left out of the
        // event.
        screen.contentId?.let { event.putContentId(it) }
        screen.contentDescription?.let { event.putCustomAttribute("Content description", it) }

        Answers.getInstance().logContentView(event)
    }
}
