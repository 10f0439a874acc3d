/*
 * Drives a Motm poll widget by pushing what to show into its LiveData fields. loadMotm fetches the
 * poll and the user's answer together on the io scheduler, stores both, and then chooses a display
 * on the ui scheduler. An active poll starts a one-second countdown that reloads the poll once
 * validTo has passed. An inactive poll shows its winner or hides the widget. shareMotm reads the
 * stored poll and answer, so it needs a successful loadMotm first.
 */
package com.cysanix.fs.motm.ui.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.fs.motm.domain.Banner
import com.cysanix.fs.motm.domain.MotmAnswer
import com.cysanix.fs.motm.domain.MotmOption
import com.cysanix.fs.motm.domain.MotmPoll
import com.cysanix.fs.motm.data.banner.BannerRepository
import com.cysanix.fs.motm.data.motm.MotmRepository
import com.cysanix.fs.motm.ui.sharing.MotmSharer
import logging.errors.ErrorLog
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

class MotmWidgetViewModel(
    private val bannerRepository: BannerRepository,
    private val motmRepository: MotmRepository,
    private val motmSharer: MotmSharer,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {
    private lateinit var matchId: String
    private lateinit var motmPoll: MotmPoll
    private lateinit var motmAnswer: MotmAnswer
    /**
     * When set through setAnswerId, this takes precedence over the stored answer's optionId when
     * showVotedState picks the option to display.
     */
    private var answerId: Int? = null

    val isVisible = MutableLiveData<Boolean>()
    val showBanners = MutableLiveData<Banner>()
    val showMinutesRemaining = MutableLiveData<Long>()
    val showPostVoteState = MutableLiveData<MotmPostVoteState>()

    private var countdownDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null

    fun loadBanners() {
        bannerRepository.getBanners()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                showBanners.value = it
            }, ErrorLog::log)
    }

    fun loadMotm(matchId: String) {
        this.matchId = matchId
        // zipWith emits only after both sources have produced a value. singleOrError fails unless
        // the answer stream emits exactly one item, and any error is only logged.
        loadDisposable = motmRepository.getMotmPoll(matchId)
            .zipWith(
                motmRepository.getMotmAnswer(matchId).singleOrError(),
                BiFunction<MotmPoll, MotmAnswer, Pair<MotmPoll, MotmAnswer>> { poll, answer ->
                    poll to answer
                }
            )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ (poll, answer) ->
                this.isVisible.value = true
                this.motmPoll = poll
                this.motmAnswer = answer

                // An active poll that has not been answered gets the countdown but no post-vote
                // state.
                if (motmPoll.active) {
                    if (motmAnswer.isSubmitted) {
                        showVotedState(poll, answer)
                        startCountdown(poll.validTo)
                    } else {
                        startCountdown(poll.validTo)
                    }
                } else {
                    showVoteClosedState(poll, answer)
                }
            }, ErrorLog::log)
    }

    private fun startCountdown(validTo: Date) {
        // Disposing the previous timer keeps the reloads from stacking countdowns, since each
        // reload that finds the poll still active starts a new one.
        countdownDisposable?.dispose()
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .map {
                // Every moment past validTo collapses to -1, which the subscriber treats as
                // finished.
                max(validTo.time - System.currentTimeMillis(), -1L)
            }
            .observeOn(uiScheduler)
            .subscribe{ timeRemaining ->
                if (timeRemaining < 0) {
                    // Countdown finished: reload the poll
                    countdownDisposable?.dispose()
                    // Reloading with the stored matchId decides again between countdown and closed
                    // state.
                    loadMotm(matchId)
                } else {
                    // toMinutes truncates, so 119,999 ms left shows 1.
                    showMinutesRemaining.value = TimeUnit.MILLISECONDS.toMinutes(timeRemaining)
                }
            }
    }

    private fun showVotedState(poll: MotmPoll, answer: MotmAnswer) {
        // The optionId string is parsed to Int here. If no option matches, nothing is posted.
        val option = poll.options.firstOrNull { it.id == (answerId ?: answer.optionId?.toInt()) }
        option?.let {
            showPostVoteState.value = MotmVotedState(
                it.firstName,
                it.lastName,
                it.imageUrl,
                it.votes,
                calculatePercentage(option.votes, poll.votes)
            )
        }
    }

    private fun showVoteClosedState(poll: MotmPoll, answer: MotmAnswer) {
        // On a tie, maxByOrNull keeps the first option with the top count.
        val winningOption = poll.options.maxByOrNull { it.votes }
        // A poll with zero votes or no options hides the widget. This also keeps
        // calculatePercentage from dividing by zero here.
        if (poll.votes > 0 && winningOption != null) {
            showPostVoteState.value = MotmVoteClosedState(
                winningOption.firstName,
                winningOption.lastName,
                winningOption.imageUrl,
                winningOption.votes,
                calculatePercentage(winningOption.votes, poll.votes),
                winningOption.id.toString() == answer.optionId
            )
        } else {
            isVisible.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
        countdownDisposable?.dispose()
    }

    fun shareMotm() {
        // A voter shares their own pick and everyone else shares the leader. If nothing matches,
        // no share happens.
        var sharedOption: MotmOption? = if (motmAnswer.isSubmitted) {
            motmPoll.options.find { it.id.toString() == motmAnswer.optionId }
        } else {
            motmPoll.options.maxByOrNull { it.votes }
        }

        sharedOption?.let {
            val name = it.firstName + " " + it.lastName
            motmSharer.shareMotm(name, motmAnswer.isSubmitted, motmPoll.id)
        }
    }

    fun setAnswerId(answerId: Int?) {
        this.answerId = answerId
    }

    /**
     * The result is truncated, so 1 of 3 votes gives 33.
     */
    private fun calculatePercentage(votes: Int, totalVotes: Int) =
        ((votes.toFloat() / totalVotes) * 100).toInt()
}
