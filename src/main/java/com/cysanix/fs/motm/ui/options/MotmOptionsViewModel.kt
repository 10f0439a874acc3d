/*
 * Loads a match's Man of the Match poll together with the user's answer, turns the options into
 * view states grouped one page per team, and sends votes. fetchOptions must run first, because it
 * stores the poll and match id that vote and the tracking event read. vote does nothing while no
 * poll has loaded. Every result goes out through the LiveData fields. Loading is switched on
 * before each request and off on both success and failure, and both subscriptions are added to
 * compositeDisposable.
 */
package com.cysanix.fs.motm.ui.options

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fs.common.toDateString
import com.cysanix.fs.motm.data.motm.MotmRepository
import com.cysanix.fs.motm.domain.MotmAnswer
import com.cysanix.fs.motm.domain.MotmOption
import com.cysanix.fs.motm.domain.MotmPoll
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastPollVote
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction

/**
 * The players of a match's Man of the Match poll, one page per team, and the user's vote.
 */
class MotmOptionsViewModel(
    private val motmRepository: MotmRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val tracker: TrackingBroadcaster
) : DisposingViewModel() {

    /**
     * The outer list is the pages and the inner list the option states on one page. When there are
     * no team pages, pageTitles is empty while this still holds one page.
     */
    val showOptions = MutableLiveData<List<List<MotmOptionViewState>>>()
    val pageTitles = MutableLiveData<List<String>>()
    val showLoading = MutableLiveData<Boolean>()
    val showGenericError = MutableLiveData<Unit>()
    /**
     * Carries the id of the option just voted for.
     */
    val voteSuccessful = MutableLiveData<Int>()

    private var poll: MotmPoll? = null
    /**
     * Read only by the tracking event sent after a vote; it stays empty until fetchOptions
     * receives a non-null id.
     */
    private var matchId: String = ""

    /**
     * Without a match id there is no poll to show, and the generic error is raised.
     */
    fun fetchOptions(matchId: String?) {
        if (matchId == null) {
            showGenericError.value = Unit
            return
        }
        this.matchId = matchId
        showLoading.value = true
        // zipWith waits for both the poll and the answer. singleOrError makes the answer stream
        // fail unless it gives exactly one item, and either failure goes to the error branch.
        compositeDisposable.add(
            motmRepository.getMotmPoll(matchId)
                .zipWith(motmRepository.getMotmAnswer(matchId).singleOrError(), BiFunction<MotmPoll, MotmAnswer, Pair<MotmPoll, MotmAnswer>> { poll, answer -> poll to answer })
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ (poll, answer) ->
                    this.poll = poll
                    showLoading.value = false
                    showTeams(poll, answer)
                }, {
                    showLoading.value = false
                    showGenericError.value = Unit
                })
        )
    }

    /**
     * Options are split by team, home first; a poll for one side, or without teams, gives one page.
     */
    private fun showTeams(poll: MotmPoll, answer: MotmAnswer) {
        // Only teams that own at least one option get a page. For example, if every option has the
        // home team's id, teams is just [home] and there is one page.
        val teams = listOfNotNull(poll.homeTeam, poll.awayTeam)
            .filter { team -> poll.options.any { it.teamId == team.id } }
        // When team pages exist, options whose teamId matches neither team are left out. With no
        // matching teams, every option goes on a single page.
        val pages = if (teams.isEmpty()) listOf(poll.options) else teams.map { team -> poll.options.filter { it.teamId == team.id } }
        pageTitles.value = teams.map { it.name }
        showOptions.value = pages.map { options -> options.map { toViewState(it, poll, answer) } }
    }

    private fun toViewState(option: MotmOption, poll: MotmPoll, answer: MotmAnswer): MotmOptionViewState {
        val name = "${option.firstName} ${option.lastName}"
        // Integer division rounds down, so 1 vote of 3 gives 33 and the shares need not add up to
        // 100. A poll with no votes gives 0 instead of dividing by zero.
        val percentage = if (poll.votes > 0) option.votes * 100 / poll.votes else 0
        return when {
            // For a closed poll, every option tied on the highest count is flagged as winner, but
            // only once there is at least one vote. For an open poll the user has answered, the
            // flag marks the chosen option, compared as text since answer.optionId is a string.
            // Otherwise the option is shown ready for voting.
            !poll.active -> MotmOptionResultViewState(option.id, name, option.imageUrl, percentage, option.votes == poll.options.maxOf { it.votes } && poll.votes > 0)
            answer.isSubmitted -> MotmOptionLiveResultViewState(option.id, name, option.imageUrl, percentage, option.id.toString() == answer.optionId)
            else -> MotmOptionPreVoteViewState(option.id, name, option.imageUrl)
        }
    }

    fun vote(optionId: Int) {
        // Before a poll has loaded, a vote is ignored without any error shown.
        val poll = poll ?: return
        showLoading.value = true
        compositeDisposable.add(
            motmRepository.vote(poll.id, optionId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({
                    showLoading.value = false
                    // Tracking uses the vote counts held since fetchOptions, not counts refreshed
                    // after this vote.
                    trackVote(poll, optionId)
                    voteSuccessful.value = optionId
                }, {
                    showLoading.value = false
                    showGenericError.value = Unit
                })
        )
    }

    private fun trackVote(poll: MotmPoll, optionId: Int) {
        // first throws if optionId is not among the loaded poll's options.
        val option = poll.options.first { it.id == optionId }
        // A missing home or away team is sent as an empty id and name.
        tracker.broadcast(
            BroadcastPollVote(
                poll.type, poll.id, poll.validFrom.toDateString(), poll.validTo.toDateString(),
                optionId.toString(), "${option.firstName} ${option.lastName}",
                if (poll.votes > 0) option.votes * 100 / poll.votes else 0,
                matchId, poll.homeTeam?.id ?: "", poll.homeTeam?.name ?: "", poll.awayTeam?.id ?: "", poll.awayTeam?.name ?: ""
            )
        )
    }
}
