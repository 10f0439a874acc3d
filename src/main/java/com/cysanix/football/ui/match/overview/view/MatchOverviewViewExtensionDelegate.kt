/*
 * Extends EventsDelegate with two queries: whether a match, which may be null, shows a countdown,
 * and the drawable, if any, for an event.
 */
package com.cysanix.football.ui.match.overview.view

import android.graphics.drawable.Drawable
import com.cysanix.football.data.match.model.Event
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.ui.common.view.EventsDelegate

interface MatchOverviewViewExtensionDelegate : EventsDelegate {
    fun shouldShowCountdown(match: Match?) : Boolean
    fun getEventTypeDrawable(event: Event): Drawable?
}
