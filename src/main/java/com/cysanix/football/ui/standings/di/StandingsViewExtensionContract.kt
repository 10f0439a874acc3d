package com.cysanix.football.ui.standings.di

import com.cysanix.football.data.standings.model.StandingsData

interface StandingsViewExtensionContract {

    /**
     * Receives the loaded standings once a request finishes.
     */
    fun onComplete(standings: StandingsData)

    /**
     * The request failed: the refresh stops and what was shown stays.
     */
    fun onError()
}
