/*
 * Events the lineups view sends back, one for each lineup request.
 */
package com.cysanix.football.ui.match.lineups.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface LineupsViewExtensionDelegate : EventsDelegate {
    fun viewHomeLineup()
    fun viewAwayLineup()
}
