/*
 * Fetches predictor questions, user summaries and metadata through PredictorService and posts
 * answers, returning RxJava streams. The question and user-summary reads first build a
 * PredictorConfig from the metadata to get season or competition ids. The user-summary reads also
 * zip that config with a token from AuthRepository. These reads subscribe on the io scheduler and
 * map to domain models after switching to the ui scheduler.
 */
package com.cysanix.fs.predictor.data

import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.fs.predictor.data.network.PredictorService
import com.cysanix.fs.predictor.data.network.model.AnswerRequestBody
import com.cysanix.fs.predictor.data.network.model.FanScoreListResponse
import com.cysanix.fs.predictor.data.network.model.FanscoreMetaDataModel
import com.cysanix.fs.predictor.data.network.model.PredictorConfig
import com.cysanix.fs.predictor.data.network.model.QuestionNetworkModel
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.FanScoreUser
import com.cysanix.fs.predictor.domain.question.MultiQuestion
import com.cysanix.fs.predictor.domain.question.Question
import com.cysanix.fs.predictor.domain.question.SingleQuestion
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

class PredictorRepository internal constructor(
    private val authRepository: AuthRepository,
    private val predictorService: PredictorService,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    companion object {
        /**
         * Questions whose type is not in this list are dropped before mapping.
         */
        private val VALID_QUESTION_TYPES = listOf(
            "MATCH_WINNER_FOOTBALL", "MATCH_WINNER_RUGBY_UNION",
            "MATCH_WINNER_RUGBY_LEAGUE", "FIRST_TRY_SCORER_RUGBY_UNION",
            "FULL_TIME_FOOTBALL_HOME", "FULL_TIME_FOOTBALL_AWAY",
            "FULL_TIME_FOOTBALL_OUTCOME"
        )

        /**
         * Every type here is also in the valid list, so these pass the filter and are then grouped
         * in threes into a MultiQuestion instead of standing alone.
         */
        private val MULTI_QUESTION_TYPES = listOf(
            "FULL_TIME_FOOTBALL_HOME",
            "FULL_TIME_FOOTBALL_AWAY",
            "FULL_TIME_FOOTBALL_OUTCOME"
        )
    }

    /**
     * Receives Unit after each answer response; as a PublishSubject it gives subscribers only the
     * posts made after they subscribe.
     */
    private val userPlayedPredictorSubject: PublishSubject<Unit> = PublishSubject.create()

    fun getQuestions(active: Boolean): Observable<List<Question>> {
        return getCurrentPredictorConfig()
            .toObservable()
            .flatMap {
                // Season and competition ids come from the config derived from metadata, so an
                // error there fails the whole stream before any question request.
                predictorService.getQuestions(FanScorePredictor.clientId, it.season.id, it.competition.id, active).subscribeOn(ioScheduler)
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .map {
                // Runs after observeOn, so the grouping below happens on the ui scheduler.
                mapNetworkQuestionsToDomain(it)
            }
    }

    private fun mapNetworkQuestionsToDomain(response: FanScoreListResponse<QuestionNetworkModel>): List<Question> {
        val questions: ArrayList<Question> = arrayListOf()
        // Holds multi-type parts until three have arrived; it lives only for one response.
        val currentMultiQuestionParts = arrayListOf<SingleQuestion>()

        response.data
            .filter { VALID_QUESTION_TYPES.contains(it.type) }
            .forEach {
                if (MULTI_QUESTION_TYPES.contains(it.type)) {
                    currentMultiQuestionParts.add(
                        SingleQuestion.from(
                            it
                        )
                    )
                    // Grouping is by count and arrival order, not by type, e.g. HOME, AWAY,
                    // OUTCOME make one MultiQuestion; if only one or two parts remain at the end
                    // they are never added.
                    if (currentMultiQuestionParts.size == 3) {
                        questions.add(
                            MultiQuestion(
                                currentMultiQuestionParts.toList()
                            )
                        )
                        // Clearing is safe only because toList above copied the parts into a new
                        // list.
                        currentMultiQuestionParts.clear()
                    }
                } else {
                    // A standalone question that arrives between multi parts is added before the
                    // MultiQuestion they later form.
                    questions.add(SingleQuestion.from(it))
                }
            }

        return questions
    }

    fun getUsersSummary(userIds: List<String>, seasonId: String): Observable<List<FanScoreUser>> {
        // Zip pairs one token with one config; the ids are joined with commas, e.g. a and b become
        // "a,b". The season comes from the caller but the competition comes from the config.
        return Observables.zip(authRepository.getAuthTokenOrAnonToken(), getCurrentPredictorConfig().toObservable())
            .flatMap { (authToken, config) ->
                predictorService.getUsersSummary(
                    authToken,
                    clientId = FanScorePredictor.clientId,
                    userIds = userIds.joinToString(","),
                    seasonId = seasonId,
                    competitionId = config.competition.id
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .map { it.data.map { FanScoreUser.from(it) } }
    }

    fun getUserSummary(userId: String, seasonId: String): Observable<FanScoreUser> {
        // Same pairing as getUsersSummary, for a single user, unwrapping one data item instead of
        // a list.
        return Observables.zip(authRepository.getAuthTokenOrAnonToken(), getCurrentPredictorConfig().toObservable())
            .flatMap { (authToken, config) ->
                predictorService.getUserSummary(
                    accessToken = authToken,
                    clientId = FanScorePredictor.clientId,
                    userId = userId,
                    seasonId = seasonId,
                    competitionId = config.competition.id
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .map { FanScoreUser.from(it.data) }
    }

    fun postAnswer(questionId: String, answerId: String): Observable<Answer> {
        return authRepository.getAuthTokenOrAnonToken()
            .flatMap {
                // Only this inner request gets the io and ui schedulers; the token stream runs
                // wherever it is subscribed.
                predictorService.postAnswer(
                    accessToken = it,
                    clientId = FanScorePredictor.clientId,
                    questionId = questionId,
                    body = AnswerRequestBody(answerId)
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnNext {
                        // Runs on the ui scheduler before mapping, once per response.
                        userPlayedPredictorSubject.onNext(Unit)
                    }
                    .map { Answer.from(it.data) }
            }
    }

    fun getMetadata(): Single<FanscoreMetaDataModel> {
        // No schedulers here; callers choose where this runs.
        return predictorService.getMetadata(FanScorePredictor.clientId)
            .map {
                it.data
            }
    }

    fun getCurrentPredictorConfig(): Single<PredictorConfig> {
        return getMetadata()
            .map {
                // Latest active season, then its first active competition
                val activeSeason = it.seasons.last { it.active }
                // last and first throw if nothing is active, which surfaces as an error of the
                // Single.
                val activeCompetition = activeSeason.competitions.first { it.active }

                PredictorConfig(
                    season = activeSeason,
                    competition = activeCompetition
                )
            }
    }
}
