/*
 * Fetches the squad off the main thread, stores it and hands it to the view extension.
 * attachExtension must run before results arrive, because results go nowhere while the extension
 * is null. onResume and the extension's pull both call requestSquad, and each request stops at the
 * fragment's pause. The squad field holds the last successful list; getSquad returns it, and an
 * error hands it back again.
 */
package com.cysanix.football.ui.squad.di

import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.squad.SquadRepo
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.squad.view.SquadScreenContract
import com.cysanix.football.ui.squad.view.SquadViewExtensionContract
import com.cysanix.football.ui.squad.view.SquadViewExtensionDelegate
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import io.realm.Realm
import timber.log.Timber

/**
 * The squad: loaded on each resume and pull, kept in Realm (where the player's profile reads
 * it) and shown; a player opens the profile.
 */
class SquadPresenter(
    private val baseFragment: BaseFragment,
    private val squadRepo: SquadRepo,
    private val schedulers: Schedulers,
    private val trackingService: TrackingService,
    private val realm: Realm,
    private val uiNavigator: UINavigator
) : BasePresenter<SquadScreenContract>(), SquadViewExtensionDelegate {

    private var extension: SquadViewExtensionContract? = null
    /**
     * Empty until the first successful load, so a failure before any success gives the view an
     * empty list.
     */
    private var squad: List<Player> = emptyList()

    fun attachScreen(screen: SquadScreenContract) {
        view = screen
    }

    fun attachExtension(extension: SquadViewExtensionContract) {
        this.extension = extension
    }

    override fun onResume() {
        trackingService.setCurrentScreen(Screen("Squad"))
        requestSquad()
    }

    override fun requestSquad() {
        squadRepo.squad()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ players ->
                realm.executeTransaction { it.copyToRealmOrUpdate(players) }
                // The Realm transaction above runs on the main thread, because observeOn comes
                // before subscribe, and it saves these players before they are kept and shown.
                squad = players
                extension?.onComplete(players)
            }, {
                Timber.e(it, "Error requesting the squad")
                // On failure the last good list is shown again, which also lets the view stop its
                // refresh.
                extension?.onComplete(squad)
            })
    }

    override fun getSquad(): List<Player> = squad

    override fun showPlayer(player: Player) {
        uiNavigator.showPlayerScreen(player)
    }
}
