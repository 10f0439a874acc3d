/*
 * The companion object keeps the Application, the config and the Dagger component for the whole
 * process. init must run before any other member, since the lateinit fields and the feature
 * singletons it initializes are read later. init sets up the client auth config first, then each
 * feature module, and then forwards tracker events to the tracking hub. The three query methods
 * each return an Observable of Boolean that decides whether a man-of-the-match poll or the
 * predictor should be offered, built from the polls, predictor and profile repositories.
 */
package com.cysanix.fanscore2

import android.annotation.SuppressLint
import android.app.Application
import com.cysanix.fanscore2.di.DaggerFanScoreComponent
import com.cysanix.fanscore2.di.FanScoreComponent
import com.cysanix.fanscore2.di.FanScoreModule
import com.cysanix.fanscore2.ui.common.FanScoreConfig
import com.cysanix.fs.auth.AuthHolder.ClientConfig
import com.cysanix.fs.bar.core.network.BarRepositoryProvider
import com.cysanix.fs.betting.FanScoreBetting
import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.leagues.FanScoreLeagues
import com.cysanix.fs.motm.BannerPaths
import com.cysanix.fs.polls.PollsConfig
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.fs.settings.FanScoreSettings
import com.cysanix.fs.tracker.FanScoreTracker
import com.cysanix.fs.tracker.ScreenView
import com.cysanix.fs.tracker.ShareEvent
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.BroadcastShare
import com.cysanix.tracker.core.models.Screen
import logging.errors.ErrorLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class FanScore {
  companion object {

    /**
     * The Application is held in a static field, so lint's static-field warning is suppressed;
     * reading it before init throws UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var app: Application

    lateinit var config: FanScoreConfig
    lateinit var fanScoreComponent: FanScoreComponent

    fun init(config: FanScoreConfig, app: Application) {
      this.config = config
      this.app = app
      this.fanScoreComponent = DaggerFanScoreComponent.builder()
        .fanScoreModule(FanScoreModule(app))
        .build()

      // This must stay ahead of ProfileManager.init, which reads ClientConfig.getAuthRepository().
      ClientConfig.init(app)

      FanScorePredictor.init(app)
      FanScoreLeagues.init(app)
      ProfileManager.init(app, ClientConfig.getAuthRepository())
      NavigatorHolder.init(app)
      FanScoreSettings.init(app)
      LeaderboardRepository.init(app)
      FanScoreBetting.init(app, null)
      BarRepositoryProvider.init(app)
      BannerPaths.init(app)
      PollsConfig.init(app)
      // The disposable is not kept, so forwarding lasts for the process. Only ScreenView and
      // ShareEvent are mapped, and other event types are ignored. Once the error handler logs an
      // error, the stream has terminated under Rx rules, so no further events are forwarded.
      FanScoreTracker.onTrackingEvent().subscribe (
        { event ->
          when (event) {
            is ScreenView -> {
              TrackingHub.broadcaster().broadcast(BroadcastScreenView(
                Screen(event.name, category = event.category),
                event.position.toInt()
              ))
            }
            is ShareEvent -> {
              TrackingHub.broadcaster().broadcast(BroadcastShare(
                event.id, "", event.type, ""))
            }
          }
        },
        {
          ErrorLog.log(it)
        }
      )
    }

    fun fanscoreBarShouldShowMotm(): Observable<Boolean> {
      val motmTypes = listOf("MOTM", "MANUAL_MOTM", "HOME_TEAM_MOTM", "AWAY_TEAM_MOTM")
      // This emits true only when the first active poll of a MOTM type has no answer from the
      // user. For example, if active poll 7 exists and answers cover polls 3 and 5, it emits true.
      // With no active MOTM poll, it emits false without fetching answers.
      return fanScoreComponent.pollsRepository().getPolls().flatMap { polls ->
        val poll = polls.data.firstOrNull { motmTypes.contains(it.type) && it.active }
        when (poll != null) {
          true -> {
            fanScoreComponent.pollsRepository().getAnswers()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .map { answers ->
                answers.data.none { it.pollId == poll.id }
              }
          }
          false -> Observable.just(false)
        }
      }
    }

    fun fanscoreBarShouldShowPredictor(): Observable<Boolean> {
      val predictorRepository = FanScorePredictor.predictorRepository

      return predictorRepository.getQuestions(true).flatMap { questions ->
        when (ClientConfig.getAuthRepository().userIsSignedIn().value) {
          false -> Observable.just(questions.isNotEmpty())
          else -> Observables.combineLatest(
            ProfileManager.profileRepository.getUserProfile(),
            predictorRepository.getCurrentPredictorConfig().toObservable()
          )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { (profile, config) ->
              predictorRepository.getUserSummary(profile.id.toString(), config.season.id).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .map { user ->
                val answers = user.answers.filter {answer ->
                  questions.any { question -> answer.question.id == question.id }
                }
                // This collects the questions that have at least one matching answer in the user's
                // summary.
                val answeredQuestions = questions.filter { question ->
                  answers.any { answer -> question.id == answer.question.id }
                }

                // For example, with 3 questions and 1 of them answered, this gives false; with 0
                // questions, it also gives false.
                answeredQuestions.isEmpty() && questions.isNotEmpty()
              }
            }
        }
      }
    }

    /**
     * With an empty matchId, the result is true if any MANUAL_MOTM poll is active or its
     * validToDate passes finishedWithinOneHour. With a matchId, any MANUAL_MOTM poll for that
     * sourceId counts, whether or not it is active.
     */
    fun isMotmAvailable(matchId: String = ""): Observable<Boolean> =
      fanScoreComponent.pollsRepository().getPolls().map {
        when (matchId.isEmpty()) {
          true -> it.data.filter { it.type == "MANUAL_MOTM" }
            .any { it.active || it.validToDate.finishedWithinOneHour() }
          false -> it.data.any { it.type == "MANUAL_MOTM" && it.sourceId == matchId }
        }
      }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
