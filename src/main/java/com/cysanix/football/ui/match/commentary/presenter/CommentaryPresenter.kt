/*
 * Loads a match's commentary entries for the commentary screen and picks each entry's event icon.
 * Each resume subscribes to the commentary on the IO scheduler and hands the list, or the failure,
 * to the view extension on the main thread; a pause drops every pending load. The view extension
 * calls back into requestCommentary on a pull, and into getEventTypeDrawable while binding rows.
 */
package com.cysanix.football.ui.match.commentary.presenter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.match.MatchRepo
import com.cysanix.football.data.match.commentary.MatchCommentaryRepo
import com.cysanix.football.data.match.commentary.model.CommentaryEntry
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.match.commentary.view.CommentaryContract
import com.cysanix.football.ui.match.commentary.view.CommentaryViewExtensionContract
import com.cysanix.football.ui.match.commentary.view.CommentaryViewExtensionDelegate
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * A match's live text commentary, loaded on each resume and on a pull; without a match id it is
 * that of the current match.
 */
class CommentaryPresenter(
    private val baseFragment: BaseFragment,
    private val matchCommentaryRepo: MatchCommentaryRepo,
    private val matchRepo: MatchRepo,
    private val schedulers: Schedulers,
    private val rx2Schedulers: IRx2Schedulers
) : BasePresenter<CommentaryContract>(), CommentaryViewExtensionDelegate {

    /**
     * Must be set before the first resume, because every result and error is handed to it.
     */
    lateinit var viewExtension: CommentaryViewExtensionContract
    var matchId: Long? = null

    /**
     * Holds each load still in flight so that onPause can drop them. clear, unlike dispose, leaves
     * the container usable for the next resume.
     */
    private val disposables = CompositeDisposable()

    override fun onResume() {
        requestCommentary()
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun requestCommentary() {
        // With matchId set, for example 42, the feed is asked for match 42 directly. With null,
        // the current match is fetched first and its feedMatchId is used.
        val commentary = matchId?.let { matchCommentaryRepo.commentary(it) }
            ?: matchRepo.getCurrentMatch().flatMap { matchCommentaryRepo.commentary(it.feedMatchId) }
        disposables.add(commentary
            .subscribeOn(rx2Schedulers.io())
            .observeOn(rx2Schedulers.mainThread())
            .subscribe({ viewExtension.onComplete(it) }, {
                Timber.e(it, "Error requesting commentary")
                viewExtension.onError()
            }))
    }

    override fun getEventTypeDrawable(entry: CommentaryEntry): Drawable? {
        // A fragment with no context gets no icon.
        val context = baseFragment.context ?: return null
        // The type must equal one of these strings exactly, and any other type gets no icon. Some
        // types share an icon: "Extra Full Time" and "Full Time" both show full_time.
        val resource = when (entry.type) {
            "Extra Full Time", "Full Time" -> R.drawable.full_time
            "Extra Half Time", "Half Time", "Second Half Start" -> R.drawable.half_time
            "Kick Off" -> R.drawable.kick_off
            "Red Card" -> R.drawable.dismissal
            "Penalty Miss" -> R.drawable.penalty_missed
            "Own" -> R.drawable.own_goal
            "Goal" -> R.drawable.goal
            "Penalty" -> R.drawable.penalty_awarded
            "Substitution" -> R.drawable.substitution
            "Yellow Card" -> R.drawable.booking
            else -> null
        }
        return resource?.let { ContextCompat.getDrawable(context, it) }
    }
}
