/*
 * Drives the match overview. On resume it listens for match-loaded events on the bus, passes the
 * accepted match to the view extension, and starts one betting-banner stream for it; on pause both
 * subscriptions are dropped. It also maps event type names to drawables and decides whether a
 * countdown applies. viewExtension must be set before an event arrives, or the lateinit access
 * throws.
 */
package com.cysanix.football.ui.match.overview.presenter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.cysanix.football.data.match.model.Event
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.overview.view.MatchOverviewContract
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtensionContract
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtensionDelegate
import com.cysanix.football.ui.match.presenter.LineupsRequested
import com.cysanix.football.ui.match.presenter.MatchLoadedEvent
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.betting.ui.banner.BettingBannerHidden
import com.cysanix.fs.betting.ui.banner.BettingBannerOdds
import com.cysanix.fs.betting.ui.banner.BettingBannerViewState
import com.cysanix.rxbus.RxBus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

class MatchOverviewPresenter @Inject constructor(
    private val baseFragment: BaseFragment,
    private val bettingRepository: BettingRepository,
    private val rxBus: RxBus
) : BasePresenter<MatchOverviewContract>(), MatchOverviewViewExtensionDelegate {

    var matchId: Long? = null
    private val disposables = CompositeDisposable()
    private var betting: Disposable? = null

    lateinit var viewExtension: MatchOverviewViewExtensionContract

    override fun onResume() {
        disposables.add(rxBus.eventsOfType(MatchLoadedEvent::class.java)
            .subscribe({
                // With no id yet, the first event is accepted and pins matchId to its feed id;
                // after that an event passes only if its matchId equals the stored one.
                if (matchId == null || it.matchId == matchId) {
                    matchId = it.match.feedMatchId
                    viewExtension.onComplete(it.match)
                    showOdds(it.match.feedMatchId)
                }
            }, { Timber.e(it) }))
        // matchId may still be null here if no match event has been accepted yet.
        rxBus.post(LineupsRequested(matchId))
    }

    /** While betting content is allowed, the banner shows the odds of this match's market. */
    private fun showOdds(matchId: Long) {
        // Keeps a single betting stream per resume, so repeated match events don't stack
        // subscriptions; onPause sets it back to null so the next resume can start one again.
        if (betting != null) return
        val market = matchId.toString()
        // The match id as a string is the odds key. A missing or empty odds list, or a failed
        // request, hides the banner instead of ending the stream, and switchMapSingle drops an
        // in-flight request when the allowed flag changes.
        betting = bettingRepository.getShouldShowBetting()
            .switchMapSingle { allowed ->
                if (!allowed) Single.just<BettingBannerViewState>(BettingBannerHidden)
                else bettingRepository.getOdds(listOf(market)).subscribeOn(Schedulers.io())
                    .map<BettingBannerViewState> { odds -> odds[market]?.takeIf { it.isNotEmpty() }?.let(::BettingBannerOdds) ?: BettingBannerHidden }
                    .onErrorReturnItem(BettingBannerHidden)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewExtension.showBettingBanner(it) }, { Timber.e(it) })
    }

    override fun onPause() {
        super.onPause()
        betting?.dispose()
        betting = null
        // clear rather than dispose, so the next onResume can add to the same composite.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun getEventTypeDrawable(event: Event): Drawable? {
        // Returns null when the fragment has no context or the type string isn't one of these
        // exact, case-sensitive names.
        baseFragment.context?.let { context ->
            val resource = when (event.type) {
                "Extra Full Time" -> R.drawable.full_time
                "Extra Half Time" -> R.drawable.half_time
                "Kick Off" -> R.drawable.kick_off
                "Red Card" -> R.drawable.dismissal
                "Penalty Miss" -> R.drawable.penalty_missed
                "Second Half Start" -> R.drawable.half_time
                "Own" -> R.drawable.own_goal
                "Goal" -> R.drawable.goal
                "Penalty" -> R.drawable.penalty_awarded
                "Full Time" -> R.drawable.full_time
                "Half Time" -> R.drawable.half_time
                "Substitution" -> R.drawable.substitution
                "Yellow Card" -> R.drawable.booking
                else -> null
            }
            resource?.let {
                return ContextCompat.getDrawable(context, it)
            }
        }
        return null
    }

    override fun shouldShowCountdown(match: Match?): Boolean {
        // Elvis binds tighter than >, so a null match or timestamp gives 0, which is false; a
        // timestamp 60000 ms ahead gives 60000 > 0, which is true.
        return match?.timestamp?.minus(System.currentTimeMillis()) ?: 0L > 0
    }
}
