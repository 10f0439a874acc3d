package com.cysanix.fs.motm.data.motm

import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.motm.data.motm.network.MotmService
import com.cysanix.fs.motm.data.motm.network.model.VoteRequestBody
import com.cysanix.fs.motm.domain.MotmAnswer
import com.cysanix.fs.motm.domain.MotmPoll
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A match's Man of the Match poll and the user's vote in it. No schedulers are set here; callers
 * choose them.
 */
class MotmRepository internal constructor(
    private val motmService: MotmService,
    private val authRepository: AuthRepository,
    private val clientId: String
) {

    fun getMotmPoll(matchId: String): Single<MotmPoll> =
        motmService.getMotmPoll(clientId, matchId).map { MotmPoll.from(it.data) }

    /**
     * Signed out or signed in, the answer is read with the token the user has, anonymous or not.
     */
    fun getMotmAnswer(matchId: String): Observable<MotmAnswer> =
        authRepository.getAuthTokenOrAnonToken()
            .flatMap { motmService.getMotmAnswer(it, clientId, matchId) }
            .map { MotmAnswer.from(it.data) }

    fun vote(pollId: String, optionId: Int): Single<MotmAnswer> =
        authRepository.getAuthTokenOrAnonToken()
            .firstOrError()
            .flatMap { motmService.vote(it, clientId, pollId, VoteRequestBody(optionId)) }
            .map { MotmAnswer.from(it.data) }
}
