/*
 * Declares the event the view sends to ask for match data.
 */
package com.cysanix.football.ui.match.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface MatchViewExtensionDelegate : EventsDelegate {
    fun requestMatch()
}
