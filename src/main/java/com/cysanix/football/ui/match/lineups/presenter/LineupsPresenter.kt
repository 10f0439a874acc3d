/*
 * Decides whether a loaded match has any lineups and forwards home or away selection to the view
 * extension. Each resume subscribes to MatchLoadedEvent for this matchId, then posts
 * LineupsRequested, and onPause clears that subscription. viewExtension must be set before an
 * event arrives.
 */
package com.cysanix.football.ui.match.lineups.presenter

import com.cysanix.football.BaseContext
import com.cysanix.football.data.match.model.Player
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.match.lineups.view.LineupsContract
import com.cysanix.football.ui.match.lineups.view.LineupsViewExtensionContract
import com.cysanix.football.ui.match.lineups.view.LineupsViewExtensionDelegate
import com.cysanix.football.ui.match.presenter.LineupsRequested
import com.cysanix.football.ui.match.presenter.MatchLoadedEvent
import com.cysanix.rxbus.RxBus
import logging.errors.ErrorLog
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LineupsPresenter
@Inject constructor(
  private val rxBus: RxBus,
  val baseContext: BaseContext
) : BasePresenter<LineupsContract>(), LineupsViewExtensionDelegate {

  var matchId: Long? = null
  lateinit var viewExtension: LineupsViewExtensionContract

  private val disposables = CompositeDisposable()

  override fun onResume() {
    val disposable = rxBus.eventsOfType(MatchLoadedEvent::class.java)
      .filter { it.matchId == matchId }
      .subscribe({
        val awayPlayers = (it.match.awayTeam.players ?: emptyList<Player>())
        val homePlayers = (it.match.homeTeam.players ?: emptyList<Player>())

        // Away 0 and home 11 players give 11 elements, so lineups show. Only two empty or null
        // lists lead to showNoLineups.
        if (sequenceOf(awayPlayers + homePlayers).flatten().none()) {
          viewExtension.showNoLineups()
        } else {
          viewExtension.showLineups()
        }
      }, {
        ErrorLog.log(it)
      })

    disposables.add(disposable)

    // Posted after subscribing so that a reply event can reach the handler above.
    rxBus.post(LineupsRequested(matchId))
  }

  override fun onPause() {
    super.onPause()

    disposables.clear()
  }

  override fun viewHomeLineup() {
    viewExtension.showHomeLineup()
  }

  override fun viewAwayLineup() {
    viewExtension.showAwayLineup()
  }
}
