/*
 * Keeps the match screen up to date by polling for either a chosen match or the current one, and
 * passing each loaded match to the view and the event bus. requestMatch starts a timer, and on
 * each tick either calls log on the hive service or fetches the match from the repository. Every
 * result goes through completionHandler, which also remembers the last match shown. onResume
 * subscribes to service responses and lineup requests, and onPause cancels both, so the two are
 * meant to run in pairs.
 */
package com.cysanix.football.ui.match.presenter

import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.match.MatchRepo
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.data.match.model.MatchResponse
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.view.MatchContract
import com.cysanix.football.ui.match.view.MatchViewExtensionContract
import com.cysanix.football.ui.match.view.MatchViewExtensionDelegate
import com.cysanix.hivecoreservice.HiveCoreService
import com.cysanix.hivecoreservice.HiveCoreServiceDelegate
import com.cysanix.rxbus.RxBus
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import logging.errors.ErrorLog
import io.reactivex.disposables.CompositeDisposable
import rx.Observable
import uk.co.tribehive.fli.nottingham.R
import java.util.concurrent.TimeUnit

class MatchPresenter(private val baseFragment: BaseFragment,
                     private val matchRepo: MatchRepo,
                     private val schedulers: Schedulers,
                     private val rx2Schedulers: IRx2Schedulers,
                     private val rxBus: RxBus)
    : BasePresenter<MatchContract>(),
        MatchViewExtensionDelegate,
        HiveCoreServiceDelegate {

    /**
     * When null, the current match is fetched and the current-match URL is built.
     */
    var matchId: Long? = null
    private var hiveCoreService: HiveCoreService? = null
    private var match: Match? = null
    private val disposables = CompositeDisposable()
    /**
     * Must be set before the first match arrives, or completionHandler throws on access.
     */
    lateinit var viewExtension: MatchViewExtensionContract

    init {
        baseFragment.context
    }

    // Polls for the match every refresh period until the fragment pauses
    override fun requestMatch() {
        val refreshRate = baseFragment.resources
                .getInteger(R.integer.match_refresh_rate)
                .toLong()

        val action: (Long) -> Unit = {
            if (hiveCoreService != null) {
                hiveCoreService?.log()
            } else {
                // Falls back to the current match when matchId is null or getMatch returns null.
                val request = matchId?.let {
                    matchRepo.getMatch(it) ?: matchRepo.getCurrentMatch()
                } ?: matchRepo.getCurrentMatch()

                request
                        .subscribeOn(rx2Schedulers.io())
                        .observeOn(rx2Schedulers.mainThread())
                        .subscribe(completionHandler,
                                { t -> ErrorLog.log(t, "Error requesting match") })
            }
        }

        // startWith(0) fires the first request at once instead of after one period. With a rate of
        // 30, requests go out at 0s, 30s and 60s. retry resubscribes after an error so polling
        // goes on. Binding to PAUSE ends polling, so requestMatch has to be called again after the
        // fragment resumes.
        Observable.interval(refreshRate, TimeUnit.SECONDS, schedulers.computation())
                .startWith(0)
                .doOnError { e -> ErrorLog.log(e, "Error polling for match") }
                .retry()
                .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
                .subscribe(action, { e -> ErrorLog.log(e, "Error requesting match") })
    }

    /**
     * The flag is true when no match was held before or the id changed: previous id 5 and new id 7
     * give true, while 7 and 7 give false.
     */
    private val completionHandler: (Match) -> Unit = { match: Match ->
        viewExtension.onNewMatchLoaded(match, !(this.match?.id == match.id))
        this.match = match
        rxBus.post(MatchLoadedEvent(matchId, match))
    }

    override fun onResume() {
        hiveCoreService?.subscribe(MatchResponse::class.java) {
            completionHandler.invoke(it.data)
        }

        // Re-posts the current match when lineups are requested for it
        val updateLineupsFun: (LineupsRequested) -> Unit = {
            match?.let { rxBus.post(MatchLoadedEvent(matchId, it)) }
        }

        // Only requests whose id equals matchId pass; when matchId is null, only requests with a
        // null id pass.
        val disposable = rxBus.eventsOfType(LineupsRequested::class.java)
                .filter { it.id() == matchId }
                .observeOn(rx2Schedulers.mainThread())
                .subscribe(
                        updateLineupsFun,
                        { ErrorLog.log(it, "Error subscribing to match request entries") }
                )

        // clear in onPause disposes this, and the composite stays usable for the next resume.
        disposables.add(disposable)
    }

    override fun onPause() {
        hiveCoreService?.unsubscribe()
        disposables.clear()
    }

    /**
     * Fills the team id into the match URL, or into the current-match URL when matchId is null.
     */
    override val url: String get() {
        return matchId?.let {
            baseFragment.getString(R.string.match_url, it.toString(), baseFragment.getString(R.string.team_id))
        } ?: baseFragment.getString(R.string.current_match_url, baseFragment.getString(R.string.team_id))
    }

}
