package com.cysanix.fs.leagues.ui

import com.cysanix.fs.leagues.domain.League

/**
 * A screen that holds a league's leaderboard and can open that league's settings.
 */
interface LeagueSettingsHost {
    fun openSettings(league: League)
}
