/*
 * Drives one match's lineup screen. While resumed it listens on the bus for that match's loaded
 * event and shows the home or away side the view asks for through the view extension, flagged when
 * its id equals the team id resource. It also asks for lineups. A tapped player opens the stored
 * squad player's screen.
 */
package com.cysanix.football.ui.match.lineups.presenter

import android.content.res.Resources

import com.cysanix.football.data.match.model.Player
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.match.lineups.view.LineupScreenContract
import com.cysanix.football.ui.match.lineups.view.LineupViewExtensionContract
import com.cysanix.football.ui.match.lineups.view.LineupViewExtensionDelegate
import com.cysanix.football.ui.match.presenter.LineupsRequested
import com.cysanix.football.ui.match.presenter.MatchLoadedEvent
import com.cysanix.rxbus.RxBus

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import uk.co.tribehive.fli.nottingham.R

import timber.log.Timber

class LineupPresenter(
        private val resources: Resources,
        private val rxBus: RxBus,
        private val uiNavigator: UINavigator,
        private val realm: Realm
): BasePresenter<LineupScreenContract>(), LineupViewExtensionDelegate {

    private var matchId: Long? = null

    private val disposables = CompositeDisposable()

    lateinit var viewExtension: LineupViewExtensionContract

    fun setMatchId(matchId: Long?) {
        this.matchId = matchId
    }

    fun getMatchId(): Long? {
        return matchId
    }

    override fun onResume() {
        // Subscribes before the LineupsRequested post below, so the listener exists before the
        // request goes out.
        val disposable = rxBus.eventsOfType(MatchLoadedEvent::class.java)
                .filter { event -> event.matchId == getMatchId() }
                .subscribe({
                    val teamId = resources.getString(R.string.team_id)
                    // Without a view, the home team is shown.
                    val isAway = view?.isAway() ?: false
                    val team = if (isAway) {
                        it.match.awayTeam
                    } else {
                        it.match.homeTeam
                    }

                    val isTeam = team.id == teamId
                    viewExtension.showTeam(team, isTeam)
                }, { Timber.e(it) })

        // Cleared in onPause, so subscriptions don't pile up across resumes.
        disposables.add(disposable)

        rxBus.post(LineupsRequested(matchId))
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container usable for the next onResume
        disposables.clear()
    }

    override fun showPlayerInfo(player: com.cysanix.football.data.match.model.Player) {

        // Taps are ignored while the extension is disabled.
        if (viewExtension.isEnabled()) {

            // Looks up the squad player by shirt number alone, taking the first match in Realm.
            val squadPlayer: com.cysanix.football.data.squad.model.Player? =
                    realm.where(com.cysanix.football.data.squad.model.Player::class.java)
                    .equalTo("shirtNumber", player.shirtNumber)
                    .findFirst()

            if (squadPlayer != null) {
                uiNavigator.showPlayerScreen(squadPlayer)
            } else {
                // With no squad record it stops the loading state instead of navigating.
                viewExtension.setLoading(false)
            }
        }
    }
}
