/*
 * Fetches the standings for one competition and forwards them to the view extension.
 * setCompetitionId must be called before onResume or a pull, because requestStandings reads the
 * lateinit id. Each request runs on the io scheduler, returns on the main thread and is dropped at
 * the fragment's pause.
 */
package com.cysanix.football.ui.standings.presenter

import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.standings.StandingsRepo
import com.cysanix.football.data.standings.model.StandingsTeam
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.standings.di.StandingsTableContract
import com.cysanix.football.ui.standings.di.StandingsViewExtensionContract
import com.cysanix.football.ui.standings.di.StandingsViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

/**
 * Loads one competition's table on each resume and on a pull; a team opens its club page.
 */
class StandingsTablePresenter(
    private val baseFragment: BaseFragment,
    private val standingsRepo: StandingsRepo,
    private val schedulers: Schedulers,
    private val uiNavigator: UINavigator
) : BasePresenter<StandingsTableContract>(), StandingsViewExtensionDelegate {

    private var extension: StandingsViewExtensionContract? = null
    /**
     * Unset until setCompetitionId runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var competitionId: String

    fun attachView(view: StandingsTableContract) {
        this.view = view
    }

    fun attachExtension(extension: StandingsViewExtensionContract) {
        this.extension = extension
    }

    fun setCompetitionId(competitionId: String) {
        this.competitionId = competitionId
    }

    override fun onResume() {
        requestStandings()
    }

    override fun requestStandings() {
        standingsRepo.standings(competitionId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ extension?.onComplete(it) }, {
                Timber.e(it, "Error requesting standings")
                // Errors still reach the extension so that it can stop its refresh spinner.
                extension?.onError()
            })
    }

    override fun showClub(team: StandingsTeam) {
        // Only the team id and name are passed on.
        uiNavigator.showClubScreen(team.teamId, team.name)
    }
}
