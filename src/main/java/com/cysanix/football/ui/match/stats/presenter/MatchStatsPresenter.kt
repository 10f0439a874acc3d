/*
 * Feeds the match stats view from the bus. While resumed, it forwards each loaded match whose id
 * equals matchId to the view extension, and it asks for lineups. viewExtension and matchId must be
 * set before onResume.
 */
package com.cysanix.football.ui.match.stats.presenter

import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.match.presenter.LineupsRequested
import com.cysanix.football.ui.match.presenter.MatchLoadedEvent
import com.cysanix.football.ui.match.stats.view.MatchStatsScreenContract
import com.cysanix.football.ui.match.stats.view.MatchStatsViewExtensionContract
import com.cysanix.football.ui.match.stats.view.MatchStatsViewExtensionDelegate
import com.cysanix.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import logging.errors.ErrorLog

class MatchStatsPresenter @Inject constructor(
    private val rxBus: RxBus
) : BasePresenter<MatchStatsScreenContract>(), MatchStatsViewExtensionDelegate {

    lateinit var viewExtension: MatchStatsViewExtensionContract
    var matchId: Long? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onResume() {
        disposables.add(
            rxBus.eventsOfType(MatchLoadedEvent::class.java)
                .filter { it.matchId == matchId }
                .subscribe(
                    { viewExtension.onComplete(it.match) },
                    ThrowableConsumer
                )
        )

        rxBus.post(LineupsRequested(matchId))
    }

    override fun onPause() {
        super.onPause()

        // Uses clear rather than dispose, so the same CompositeDisposable still accepts the new
        // subscription added on the next onResume.
        disposables.clear()
    }

    private object ThrowableConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            ErrorLog.log(throwable)
        }
    }
}
