package com.cysanix.football.ui.settings.feedback

import com.cysanix.football.ui.common.view.EventsDelegate

/** The feedback screen's three buttons: contact us, send feedback and rate the app. */
interface FeedbackViewExtensionDelegate : EventsDelegate {
    fun isPrimaryButtonVisible(): Boolean
    fun isSecondaryButtonVisible(): Boolean
    fun onTopButtonClicked()
    fun onMainFirstButtonClicked()
    fun onMainSecondButtonClicked()
}
