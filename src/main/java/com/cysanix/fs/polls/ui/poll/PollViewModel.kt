/*
 * Loads a poll and its answers on ioScheduler, turns them into a PollViewState on uiScheduler and
 * publishes loading, error and countdown signals through LiveData. start must run first, because
 * getPoll, startCountdown and submitVote all read the lateinit pollId it sets. While a poll is
 * open, a countdown runs to its validTo date and reloads the poll when it completes. A successful
 * vote also reloads the poll. Every subscription is added to the inherited compositeDisposable.
 */
package com.cysanix.fs.polls.ui.poll

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.polls.data.PollsRepository
import com.cysanix.fs.polls.domain.Poll
import com.cysanix.fs.polls.domain.PollAnswer
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Date
import timber.log.Timber

class PollViewModel constructor(
    private val pollInteractor: PollInteractor,
    private val showVotesLive: Boolean,
    private val pollsRepository: PollsRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    /**
     * Set only by start; calling submitVote before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pollId: String

    /**
     * One-shot signal carrying Unit, set when a poll load or a vote fails.
     */
    val showGenericError: MutableLiveData<Unit> = MutableLiveData()
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val countdown: MutableLiveData<String> = MutableLiveData()
    val pollClosesIsVisible: MutableLiveData<Boolean> = MutableLiveData()

    val pollViewState: MutableLiveData<PollViewState> = MutableLiveData()

    fun start(pollId: String) {
        this.pollId = pollId

        getPoll()
    }

    private fun getPoll() {
        showLoading.value = true

        // The poll and its answers are zipped, so the view state is only built once both have
        // arrived.
        compositeDisposable.add(
            pollsRepository.getPoll(pollId)
                .zipWith(
                    pollsRepository.getPollAnswers().onErrorReturn(EmptyAnswersOnError)
                        .singleOrError(),
                    PollAnswersZipper
                )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {

                        // it is the Pair from PollAnswersZipper: first is the poll, second is its
                        // answers.
                        pollViewState.value = pollInteractor.toViewState(it, showVotesLive)

                        // An open poll shows its closing time and counts down to validTo; a closed
                        // poll hides it.
                        if (it.first.isOpen) {

                            pollClosesIsVisible.value = true
                            startCountdown(it.first.validTo)
                        } else {

                            pollClosesIsVisible.value = false
                        }

                        showLoading.value = false
                    },
                    {

                        // Loading is cleared on failure too, so the spinner never stays up after
                        // an error.
                        showLoading.value = false
                        showGenericError.value = Unit
                    }
                )
        )
    }

    /**
     * Publishes each string from countdownTo; errors are only logged, and only normal completion
     * triggers a reload.
     */
    private fun startCountdown(validTo: Date) {
        compositeDisposable.add(
            pollInteractor.countdownTo(validTo)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        countdown.value = it
                    },
                    ErrorLogger,
                    Action {
                        // Countdown finished: reload the poll to show its closed state
                        getPoll()
                    }
                )
        )
    }

    /**
     * On success the poll is reloaded to show the new votes; a failure only raises
     * showGenericError and leaves showLoading untouched.
     */
    fun submitVote(optionId: String) {
        compositeDisposable.add(
            pollsRepository.submitVote(pollId, optionId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {

                        getPoll()
                    },
                    {

                        showGenericError.value = Unit
                    }
                )
        )
    }

    private object PollAnswersZipper : BiFunction<Poll, List<PollAnswer>, Pair<Poll, List<PollAnswer>>> {
        override fun apply(poll: Poll, answers: List<PollAnswer>): Pair<Poll, List<PollAnswer>> {
            return Pair(poll, answers)
        }
    }

    /**
     * Used with onErrorReturn, so any failure loading answers yields no answers instead of failing
     * the poll.
     */
    private object EmptyAnswersOnError : Function<Throwable, List<PollAnswer>> {
        override fun apply(it: Throwable): List<PollAnswer> = emptyList()
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Logs just the throwable's toString at warn level, without its stack trace.
            Timber.w(it.toString())
        }
    }
}
