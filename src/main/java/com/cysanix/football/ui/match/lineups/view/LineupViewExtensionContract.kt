package com.cysanix.football.ui.match.lineups.view

import com.cysanix.football.data.match.model.Team

interface LineupViewExtensionContract {
    fun showTeam(team: Team, isTeam: Boolean)

    /** Whether player taps are taken; not while a tap is being handled. */
    fun isEnabled(): Boolean

    fun setLoading(loading: Boolean)
}
