/*
 * Loads one match report of a chosen type, hands it to the view extension, and shares a report as
 * a link. On resume it either requests the report for a known match id, or waits on the bus for a
 * MatchLoadedEvent and asks for lineups. A request first checks the local Realm for a cached
 * report with that match id and type. On a miss it fetches every report for the match off the main
 * thread, stores them all, and delivers the matching one on the main thread. viewExtension and
 * reportType must be set before onResume runs.
 */
package com.cysanix.football.ui.match.reports.presenter

import android.content.Intent
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.match.reports.MatchReportRepo
import com.cysanix.football.data.match.reports.model.MatchReport
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.presenter.LineupsRequested
import com.cysanix.football.ui.match.presenter.MatchLoadedEvent
import com.cysanix.football.ui.match.reports.extension.MatchReportScreenContract
import com.cysanix.football.ui.match.reports.extension.MatchReportExtensionListener
import com.cysanix.football.ui.match.reports.extension.MatchReportShareDelegate
import com.cysanix.rxbus.RxBus
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.realm.Realm

class MatchReportPresenter(
    private val baseFragment: BaseFragment,
    private val rxBus: RxBus,
    private val matchReportRepo: MatchReportRepo,
    private val schedulers: Schedulers,
    private val realm: Realm
) : BasePresenter<MatchReportScreenContract>(), MatchReportShareDelegate {

    lateinit var viewExtension: MatchReportExtensionListener
    lateinit var reportType: String
    /**
     * Null until the match is known, in which case onResume takes the bus path instead of
     * requesting directly.
     */
    var matchId: Long? = null

    /**
     * Holds the bus subscription; it is cleared on every pause, so each resume subscribes afresh.
     */
    private val disposables = CompositeDisposable()

    override fun onResume() {
        matchId?.let {
            requestMatchReport(it)
        } ?: run {
            // No match id yet: wait for the match response, then request it
            rxBus.eventsOfType(MatchLoadedEvent::class.java)
                .filter { it.matchId == matchId }
                .subscribe({
                    requestMatchReport(it.match.feedMatchId)
                }, { Timber.e(it) }).addTo(disposables)

            // Posted only after subscribing, so a MatchLoadedEvent sent straight back in reply is
            // not missed.
            rxBus.post(LineupsRequested(matchId))
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    /**
     * The match id is stored as text in Realm, so an id of 42 is matched against "42".
     */
    private fun requestMatchReport(matchId: Long) {
        // Use the cached report if present, otherwise fetch and store the reports
        realm.where(MatchReport::class.java)
            .equalTo("matchId", matchId.toString())
            .equalTo("type", reportType)
            .findFirst()
            ?. let {
                viewExtension.onComplete(it)
            } ?: run {
            // This fetch is bound to the fragment's PAUSE event rather than added to disposables,
            // so leaving the screen ends it as well.
            matchReportRepo.matchReports(matchId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
                .subscribe({ reports: List<MatchReport> ->
                    realm.executeTransaction { bgRealm ->
                        bgRealm.copyToRealmOrUpdate(reports)
                    }
                    // Every fetched report is cached, but only the first one of the wanted type
                    // reaches the view; if none has that type, the view gets nothing.
                    reports.asSequence()
                        .filter { it.type == reportType }
                        .firstOrNull()
                        ?.let {
                            viewExtension.onComplete(it)
                        }
                }, { Timber.e(it, "Error requesting match report") })
        }
    }

    override fun shareMatchReport(report: MatchReport) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, report.title)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, report.articleUrl)
        // If the fragment has no activity, the chooser is not shown.
        baseFragment.activity?.startActivity(Intent.createChooser(sharingIntent, "Share link using"))
    }
}
