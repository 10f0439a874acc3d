/*
 * Fetches polls and the caller's poll answers from PollsService and posts votes, sending the types
 * from PollsConfig.supportedTypes with every request. getPolls and getPoll return the service
 * Singles with no scheduler changes. Voting and answer lookups first take a token from
 * AuthRepository, which returns an auth token or an anonymous one. Each of those requests is
 * subscribed on ioScheduler and observed on uiScheduler. Because flatMapSingle runs once per
 * emitted token, every token the Observable emits starts a fresh request.
 */
package com.cysanix.fs.polls.data

import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.polls.PollsConfig
import com.cysanix.fs.polls.data.network.PollsService
import com.cysanix.fs.polls.data.network.model.PollAnswerBody
import com.cysanix.fs.polls.domain.Poll
import com.cysanix.fs.polls.domain.PollAnswer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class PollsRepository internal constructor(
    private val pollsService: PollsService,
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    /**
     * Each response item becomes a Poll before the type filter runs, so input typed MANUAL, QUIZ
     * and MANUAL_VIDEO yields two polls, in their original order.
     */
    fun getPolls(): Single<List<Poll>> {
        return pollsService
            .getPolls(PollsConfig.supportedTypes.get())
            .map { response ->
                // Only manual polls are supported
                response.data
                    .asSequence()
                    .map { Poll.from(it) }
                    .filter { it.type == "MANUAL" || it.type == "MANUAL_VIDEO" }
                    .toList()
            }
    }

    /**
     * Unlike getPolls, no type filter is applied here, so a poll of any returned type is passed
     * through.
     */
    fun getPoll(pollId: String): Single<Poll> {
        return pollsService
            .getPoll(
                pollId = pollId,
                types = PollsConfig.supportedTypes.get()
            )
            .map { Poll.from(it.data) }
    }

    /**
     * The request body carries the chosen optionId plus the supported types, and the response data
     * is mapped to a single PollAnswer.
     */
    fun submitVote(pollId: String, optionId: String): Observable<PollAnswer> {
        return authRepository.getAuthTokenOrAnonToken()
            .flatMapSingle { token ->
                pollsService.postAnswer(
                    authToken = token,
                    pollId = pollId,
                    pollAnswer = PollAnswerBody(
                        optionId = optionId,
                        types = PollsConfig.supportedTypes.get()
                    )
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .map { PollAnswer.from(it.data) }
            }
    }

    /**
     * Every answer in the response is mapped to a PollAnswer in the same order, and an empty data
     * list gives an empty list.
     */
    fun getPollAnswers(): Observable<List<PollAnswer>> {
        return authRepository
            .getAuthTokenOrAnonToken()
            .flatMapSingle { token ->
                pollsService
                    .getPollAnswers(
                        authToken = token,
                        types = PollsConfig.supportedTypes.get()
                    )
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .map { response ->
                        response.data.map { PollAnswer.from(it) }
                    }
            }
    }
}
