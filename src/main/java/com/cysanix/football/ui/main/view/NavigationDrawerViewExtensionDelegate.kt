/*
 * Declares the calls the navigation drawer makes to whoever handles its entries. As an
 * EventsDelegate, an implementation can be handed to the drawer, and MainActivity gives it its
 * presenter as eventsDelegate.
 */
package com.cysanix.football.ui.main.view

import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.ui.common.view.EventsDelegate

/**
 * What the drawer's entries ask for; each call opens the screen or link its name says.
 */
interface NavigationDrawerViewExtensionDelegate : EventsDelegate {
    fun navigateBack()
    fun openAccounts()
    fun openFaqs()
    fun openFastPayPortal()
    fun openFeedback()
    fun openFiftyFifty()
    /**
     * Only four calls carry data: a team id, a url or a train station search. Every other entry
     * takes no arguments.
     */
    fun openFixtures(teamId: String)
    fun openHome()
    fun openHospitality()
    fun openInvite()
    fun openKickItOut()
    fun openKit()
    fun openLiveScores()
    fun openMatchCenter()
    fun openMemberships()
    fun openNews()
    fun openPartners()
    fun openPolls()
    fun openPreferences()
    fun openPreoday()
    fun openPrivacy()
    fun openRewards()
    fun openSeasonTickets()
    fun openShop()
    fun openSquad()
    fun openStandings()
    fun openTerms()
    fun openTickets(url: String)
    fun openTravel()
    fun openTribeHive()
    fun openTwitter()
    fun openUrl(url: String)
    fun openVideo()
    fun openYouTube()
    fun openTrainStation(station: TrainStationSearch)
}
