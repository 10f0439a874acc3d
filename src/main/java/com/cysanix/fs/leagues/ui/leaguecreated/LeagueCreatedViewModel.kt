/*
 * Backs the screen shown after a league is created. setData keeps the league name and PIN and
 * publishes both for display. shareLeague later hands the same pair to the sharer and broadcasts a
 * share tracking event.
 */
package com.cysanix.fs.leagues.ui.leaguecreated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cysanix.fs.leagues.ui.common.LeagueSharer
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastShare
import com.cysanix.tracker.core.models.BroadcastTrackingEvent

class LeagueCreatedViewModel (
    private val leagueSharer: LeagueSharer,
    private val tracker: TrackingBroadcaster
) : ViewModel() {

    /**
     * Only setData fills these two fields, so calling shareLeague first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leagueName: String
    private lateinit var leaguePin: String

    val populateLeagueName = MutableLiveData<String>()
    val populateLeaguePin = MutableLiveData<String>()

    fun setData(name: String, pin: String) {
        this.leagueName = name
        this.leaguePin = pin

        populateLeagueName.value = name
        populateLeaguePin.value = pin
    }

    fun shareLeague() {
        leagueSharer.shareLeague(leagueName, leaguePin)

        val event: BroadcastTrackingEvent = BroadcastShare(
            "share_league",
            "",
            "Share League",
            ""
        )
        // This runs after the share call, so the event is sent only if leagueSharer.shareLeague
        // returns without throwing.
        tracker.broadcast(event)
    }
}
