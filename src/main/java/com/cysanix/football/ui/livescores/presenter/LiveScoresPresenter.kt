/*
 * On each resume the screen is reported under appTitle and live scores are requested. A non-empty
 * result goes to viewExtension. An empty one falls back to the club's fixtures, and the fixture
 * with the smallest timestamp supplies the empty view's subtitle and kickoff. A failure at either
 * step shows the empty view with an empty subtitle and a timestamp of zero. viewExtension must be
 * set before onResume. The live request sits in disposables and is cleared on pause, while the
 * RxJava 1 fixture request ends through its binding to the fragment's PAUSE event.
 */
package com.cysanix.football.ui.livescores.presenter

import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.fixtures.FixtureRepo
import com.cysanix.football.data.livescores.LiveScoresRepo
import com.cysanix.football.data.results.model.Result
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.livescores.view.LiveScoreListener
import com.cysanix.football.ui.livescores.view.LiveScoresScreenContract
import com.cysanix.football.ui.livescores.view.LiveScoresViewExtensionContract
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * Live scores: the matches in play on each resume and retry; when none is, the club's next
 * fixture. A match opens the match centre.
 */
class LiveScoresPresenter(
    private val baseFragment: BaseFragment,
    private val liveScoresRepo: LiveScoresRepo,
    private val fixtureRepo: FixtureRepo,
    private val schedulers: Schedulers,
    private val rx2Schedulers: IRx2Schedulers,
    private val trackingService: TrackingService,
    private val uiNavigator: UINavigator,
    private val appTitle: String
) : BasePresenter<LiveScoresScreenContract>(), LiveScoreListener {

    lateinit var viewExtension: LiveScoresViewExtensionContract

    private val disposables = CompositeDisposable()

    override fun onResume() {
        trackingService.setCurrentScreen(Screen("Live Scores", category = appTitle))
        requestLiveScores()
    }

    override fun onPause() {
        disposables.clear()
    }

    /**
     * Also the retry path. Repeated calls add new requests without cancelling earlier ones until
     * the next pause.
     */
    fun requestLiveScores() {
        disposables.add(liveScoresRepo.liveScores()
            .subscribeOn(rx2Schedulers.io())
            .observeOn(rx2Schedulers.ui())
            .subscribe({ results ->
                if (results.isEmpty()) requestNextFixture() else viewExtension.showLiveScores(results)
            }, {
                Timber.e(it, "Error requesting live scores")
                viewExtension.showEmpty("", 0L)
            }))
    }

    private fun requestNextFixture() {
        fixtureRepo.fixtures(baseFragment.getString(R.string.team_id))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ response ->
                val next = response.data?.minByOrNull { it.timestamp }
                // minByOrNull picks the smallest timestamp: fixtures at 1700 and 1500 give the
                // 1500 one. A null or empty data list gives null.
                if (next == null) {
                    viewExtension.showEmpty("", 0L)
                } else {
                    // The subtitle reads "Home v Away", and the timestamp is stored so it comes
                    // back on retry.
                    viewExtension.showEmpty("${next.homeTeam.name} v ${next.awayTeam.name}", next.timestamp)
                }
            }, {
                Timber.e(it, "Error requesting the next fixture")
                viewExtension.showEmpty("", 0L)
            })
    }

    /**
     * Each row shows the result's kickoff text unchanged.
     */
    override fun getResultText(result: Result): String = result.kickoff

    override fun onResultClicked(result: Result) {
        val teamId = baseFragment.getString(R.string.team_id)
        // A match report is requested only when the flag resource is on and team_id equals the
        // home or away id, compared as strings.
        val showMatchReport = baseFragment.resources.getBoolean(R.bool.show_match_reports) &&
                (teamId == result.homeId || teamId == result.awayId)
        uiNavigator.showMatchScreen(result.feedMatchId, showMatchReport)
    }

    /**
     * The timestamp is ignored, and a retry just runs the live request again.
     */
    override fun onRetryClicked(timestamp: Long) {
        requestLiveScores()
    }
}
