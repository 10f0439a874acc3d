package com.cysanix.football.ui.club.presenter

import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.club.view.ClubScreenContract
import com.cysanix.football.ui.club.view.ClubViewExtensionDelegate
import com.cysanix.football.ui.common.presenter.BasePresenter

/**
 * The club page: its fixtures and results tabs are the view extension's; this reports the page
 * to analytics each time it is shown.
 */
class ClubPresenter(private val trackingService: TrackingService) :
    BasePresenter<ClubScreenContract>(), ClubViewExtensionDelegate {

    private var teamId: String = ""
    private var teamName: String = ""

    fun attach(screen: ClubScreenContract) {
        view = screen
    }

    fun setTeamId(teamId: String) {
        this.teamId = teamId
    }

    fun setTeamName(teamName: String) {
        this.teamName = teamName
    }

    override fun onResume() {
        trackingService.setCurrentScreen(Screen("Club", teamId, teamName))
    }
}
