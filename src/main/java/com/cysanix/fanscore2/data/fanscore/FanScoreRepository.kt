/*
 * Loads the signed-in user's predictor answers. It pairs the profile with the current predictor
 * config, then fetches the user summary for that profile id and season. Signed-out users get an
 * empty list and no request is made.
 */
package com.cysanix.fanscore2.data.fanscore

import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.predictor.data.PredictorRepository
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.fs.profile.data.ProfileRepository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.zipWith

class FanScoreRepository(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val predictorRepository: PredictorRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    fun getAnswers(): Observable<List<Answer>> {
        // The sign-in value is read once, when the method is called; a null value counts as signed
        // out.
        return if (authRepository.userIsSignedIn().value == true) {
            val userProfile = profileRepository.getUserProfile()
            val predictorConfig = predictorRepository.getCurrentPredictorConfig().toObservable()

            // The config becomes a one-item Observable, so the zip emits at most one profile and
            // config pair.
            userProfile.zipWith(predictorConfig)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .flatMap { (profile, config) ->
                    FanScorePredictor.predictorRepository.getUserSummary(
                        profile.id.toString(),
                        config.season.id
                    )
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .map { user ->
                            user.answers
                        }
                }

        } else {
            Observable.just(listOf())
        }
    }


}
