/*
 * Drives the predictor pages. load zips the open or closed questions with the user's answers,
 * attaches each answer to its SingleQuestion and publishes the pair. Answers are posted in order,
 * merged into the cached lists and republished, and then navigateTo is set to null. The cached
 * questions are indexed by page position, so getQuestions must run before score changes or page
 * changes.
 */
package com.cysanix.fanscore2.ui.widget

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposingViewModel
import com.cysanix.fanscore2.data.fanscore.FanScoreRepository
import com.cysanix.fanscore2.data.sponsor.SponsorRepository
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.fs.betting.ui.banner.BettingBannerOdds
import com.cysanix.fs.betting.ui.banner.BettingBannerViewState
import com.cysanix.fs.common.LocationChecker
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.AnswerKey
import com.cysanix.fs.predictor.domain.AnsweredQuestion
import com.cysanix.fs.predictor.domain.question.MultiQuestion
import com.cysanix.fs.predictor.domain.question.Question
import com.cysanix.fs.predictor.domain.question.SingleQuestion
import com.cysanix.fs.profile.data.ProfileRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables

/**
 * The match predictor: the open questions with the user's answers, or the settled ones as
 * results; answers are posted as they are given, and a signed-out user is asked to sign in once
 * the last question is answered.
 */
class PredictionsViewModel(
    private val fanScoreRepository: FanScoreRepository,
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val sponsorRepository: SponsorRepository,
    private val bettingRepository: BettingRepository,
    private val locationChecker: LocationChecker,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : DisposingViewModel() {

    val showQuestions = MutableLiveData<QuestionsWithAnswers>()
    val showResults = MutableLiveData<QuestionsWithAnswers>()
    val showSponsors = MutableLiveData<SponsorBannerState>()
    val showNetworkError = MutableLiveData<Unit>()
    val showBetBanner = MutableLiveData<BettingBannerViewState>()
    val userSignInStatus = MutableLiveData<Boolean>()

    /**
     * null moves the predictor on one page; an event is for the FanScore screen that holds it.
     */
    val navigateTo = MutableLiveData<NavigationEvent?>()

    /**
     * Only getQuestions fills this list, so positions always refer to the open questions.
     */
    private var questions: List<Question> = listOf()
    private var answers: List<Answer> = listOf()

    init {
        // skip(1) drops the current state so that only later transitions reach the view, and
        // distinctUntilChanged drops repeats.
        compositeDisposable.add(authRepository.userIsSignedIn().distinctUntilChanged().skip(1).observeOn(uiScheduler).subscribe { userSignInStatus.value = it })
    }

    fun getQuestions() {
        load(true) { questions, answers ->
            this.questions = questions
            this.answers = answers
            showQuestions.value = QuestionsWithAnswers(questions, answers)
        }
    }

    /**
     * Results are the closed questions the user answered.
     */
    fun getResults() {
        load(false) { questions, answers ->
            val answered = questions.filter { question -> answers.any { it.answerKey.questionId == question.id } }
            showResults.value = QuestionsWithAnswers(answered, answers)
        }
    }

    private fun load(active: Boolean, show: (List<Question>, List<Answer>) -> Unit) {
        // zip pairs the first emission from each source; if either one errors, the whole load
        // reports a network error.
        compositeDisposable.add(
            Observables.zip(FanScorePredictor.predictorRepository.getQuestions(active), fanScoreRepository.getAnswers())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ (questions, answers) ->
                    questions.filterIsInstance<SingleQuestion>().forEach { question -> question.setAnswer(answers.firstOrNull { it.answerKey.questionId == question.id }) }
                    show(questions, answers)
                }, { showNetworkError.value = Unit })
        )
    }

    fun onAnswerSelected(answer: Answer) {
        post(listOf(answer)) { navigateTo.value = null }
    }

    /**
     * A full-time score answers its three parts: the home goals, the away goals and the outcome
     * they give.
     */
    fun onScorePredictionChanged(position: Int, homeScore: Int, awayScore: Int) {
        // Returns silently when the position is out of range or the page is not a MultiQuestion.
        val question = questions.getOrNull(position) as? MultiQuestion ?: return
        // This is the outcome option's index; e.g. 2–1 gives 0, 1–1 gives 1 and 0–3 gives 2.
        val outcome = when {
            homeScore > awayScore -> 0
            homeScore == awayScore -> 1
            else -> 2
        }
        // Goal options are matched by label text, so a count of 5 needs an option labelled "5".
        val answers = listOfNotNull(
            question.getQuestion("FULL_TIME_FOOTBALL_HOME")?.let { answerFor(it, it.options.firstOrNull { option -> option.label == homeScore.toString() }?.id) },
            question.getQuestion("FULL_TIME_FOOTBALL_AWAY")?.let { answerFor(it, it.options.firstOrNull { option -> option.label == awayScore.toString() }?.id) },
            question.getQuestion("FULL_TIME_FOOTBALL_OUTCOME")?.let { answerFor(it, it.options.getOrNull(outcome)?.id) }
        )
        // A missing part or unmatched option leaves fewer than three answers, so nothing is
        // posted.
        if (answers.size < 3) {
            showNetworkError.value = Unit
            return
        }
        post(answers) { navigateTo.value = null }
    }

    private fun answerFor(question: SingleQuestion, optionId: String?): Answer? =
        optionId?.let { Answer(AnsweredQuestion(question.id, question.title), AnswerKey(question.id, it), null, 0) }

    private fun post(given: List<Answer>, done: () -> Unit) {
        // concatMap posts the answers one after another; toList waits for all of them, so one
        // failure reports an error and leaves the cache untouched.
        compositeDisposable.add(
            Observable.fromIterable(given)
                .concatMap { FanScorePredictor.predictorRepository.postAnswer(it.answerKey.questionId, it.answerKey.answerId) }
                .toList()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ posted ->
                    // The predictor is drawn again with the new answers, so a closing page follows
                    // once questions are predicted.
                    posted.forEach { answer -> questionFor(answer.answerKey.questionId)?.setAnswer(answer) }
                    // Replaces any earlier answer to the same question; e.g. posting B to [A,
                    // B-old] gives [A, B-new].
                    answers = answers.filterNot { answer -> posted.any { it.answerKey.questionId == answer.answerKey.questionId } } + posted
                    showQuestions.value = QuestionsWithAnswers(questions, answers)
                    done()
                }, { showNetworkError.value = Unit })
        )
    }

    /**
     * Searches the top-level questions and the three indexed parts of each MultiQuestion for the
     * first SingleQuestion with that id.
     */
    private fun questionFor(id: String): SingleQuestion? = questions.asSequence()
        .flatMap { if (it is MultiQuestion) (0..2).asSequence().map { index -> it.getQuestion(index) } else sequenceOf(it) }
        .filterIsInstance<SingleQuestion>()
        .firstOrNull { it.id == id }

    fun onFinalPrediction() {
        // Only the current value is read: null or false sends SIGN_IN, and a signed-in user gets
        // no event.
        if (authRepository.userIsSignedIn().value != true) navigateTo.value = NavigationEvent.SIGN_IN
    }

    /**
     * A match-winner page shows that market's odds when betting content is allowed for this user.
     */
    fun onPredictorPageChanged(position: Int) {
        val question = questions.getOrNull(position)
        // A position with no question also returns here.
        if (question?.type != Question.Type.MATCH_WINNER || !locationChecker.isInUkOrIreland()) return
        // One betting flag is taken; false skips the odds call, and odds errors are swallowed.
        compositeDisposable.add(
            bettingRepository.getShouldShowBetting().firstOrError()
                .filter { it }
                .flatMapSingleElement { bettingRepository.getOdds(listOf(question.id)) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ odds -> odds[question.id]?.takeIf { it.isNotEmpty() }?.let { showBetBanner.value = BettingBannerOdds(it) } }, { })
        )
    }

    /**
     * On failure, the all-null state keeps every default banner.
     */
    fun getSponsors() {
        compositeDisposable.add(
            sponsorRepository.getSponsors()
                .subscribe({ showSponsors.value = SponsorBannerState.from(it) }, { showSponsors.value = SponsorBannerState(null, null, null, null, null, null) })
        )
    }
}
