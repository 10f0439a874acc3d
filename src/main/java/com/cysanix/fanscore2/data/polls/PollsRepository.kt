/*
 * Wraps the polls service and sends the configured client id with every call. Listing and
 * single-poll reads go straight to the service and apply no schedulers. Posting and reading
 * answers first get a user or anonymous token, then make the request on ioScheduler and deliver
 * the result on uiScheduler.
 */
package com.cysanix.fanscore2.data.polls

import com.cysanix.fanscore2.FanScore
import com.cysanix.fs.auth.data.AuthRepository

import io.reactivex.Observable
import io.reactivex.Scheduler

class PollsRepository(
    private val pollsService: PollsService,
    private val authRepository: AuthRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {
    /**
     * When tags is null, it is passed to the service unchanged.
     */
    fun getPolls(tags: String? = null): Observable<PollsResponse> {
        return pollsService.getPolls(
            clientId = FanScore.config.clientId,
            tags = tags
        )
    }

    fun getPoll(pollId: String): Observable<PollResponse> {
        return pollsService.getPoll(
            pollId = pollId,
            clientId = FanScore.config.clientId
        )
    }

    fun postAnswer(pollId: String, answerId: String): Observable<PollPostAnswerResponse> {
        // Each emitted token triggers one post, so a token stream that emits twice posts the
        // answer twice.
        return authRepository.getAuthTokenOrAnonToken().flatMap {
            pollsService.postAnswer(
                authToken = it,
                pollId = pollId,
                body = PollAnswerBody(
                    answer = answerId,
                    clientId = FanScore.config.clientId
                )
            ).subscribeOn(ioScheduler).observeOn(uiScheduler)
        }
    }

    fun getAnswers(): Observable<PollAnswersResponse> {
        return authRepository.getAuthTokenOrAnonToken().flatMap {
            pollsService.getPollAnswers(
                authToken = it,
                apiKey = null,
                clientId = FanScore.config.clientId
            ).subscribeOn(ioScheduler).observeOn(uiScheduler)
        }
    }
}
