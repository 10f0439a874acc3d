/*
 * Actions a standings view can ask of its delegate: load standings, or open a team's club.
 */
package com.cysanix.football.ui.standings.di

import com.cysanix.football.data.standings.model.StandingsTeam
import com.cysanix.football.ui.common.view.EventsDelegate

interface StandingsViewExtensionDelegate : EventsDelegate {

    fun requestStandings()
    fun showClub(team: StandingsTeam)
}
