package com.cysanix.fs.polls.ui.poll

import com.cysanix.fs.polls.domain.Poll
import com.cysanix.fs.polls.domain.PollAnswer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Turns a poll and the user's answers into what the poll screen shows, and counts down to its
 * close.
 */
class PollInteractor(private val timerScheduler: Scheduler = Schedulers.computation()) {

    /**
     * Results show once the poll has closed, or as soon as the user has voted when votes are
     * shown live; until then only the user's own choice is marked.
     */
    fun toViewState(pollAndAnswers: Pair<Poll, List<PollAnswer>>, showVotesLive: Boolean): PollViewState {
        val (poll, answers) = pollAndAnswers
        val answer = answers.firstOrNull { it.pollId == poll.id }
        val showResults = !poll.isOpen || (answer != null && showVotesLive)
        val options = poll.options.map { option ->
            PollOptionViewState(
                option.id,
                option.label,
                option.imageUrl,
                option.videoId,
                if (showResults) percentage(option.votes, poll.votes) else null,
                option.id == answer?.optionId,
                poll.isOpen && answer == null
            )
        }
        return PollViewState(poll.id, poll.title, options, poll.votes, answer != null)
    }

    /**
     * Emits the time left as "HH:MM:SS" (days added in front when there are any) each second, and
     * completes once the poll has closed.
     */
    fun countdownTo(validTo: Date): Observable<String> {
        val remaining = validTo.time - System.currentTimeMillis()
        return Observable.interval(0, 1, TimeUnit.SECONDS, timerScheduler)
            .map { remaining - TimeUnit.SECONDS.toMillis(it) }
            .takeWhile { it > 0 }
            .map { format(it) }
    }

    private fun format(millis: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        return if (days > 0) "${days}d $time" else time
    }

    private fun percentage(votes: Int, total: Int) = if (total > 0) votes * 100 / total else 0
}
