/*
 * Wraps the leagues network service in Rx streams for listing, creating, joining and renaming
 * leagues. Each call first takes an auth token from the auth repository and passes it to the
 * service. Network work is subscribed on the IO scheduler, results are delivered on the UI
 * scheduler, and service payloads are mapped to League domain objects. Create, join and rename
 * turn specific HTTP failures into domain exceptions and pass any other error through unchanged.
 */
package com.cysanix.fs.leagues.data

import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.leagues.LeaguesConfig
import com.cysanix.fs.leagues.data.exception.LeagueNameAlreadyExistsException
import com.cysanix.fs.leagues.data.exception.LeagueNotFoundException
import com.cysanix.fs.leagues.data.model.JoinLeagueRequestBody
import com.cysanix.fs.leagues.data.model.LeagueRequestBody
import com.cysanix.fs.leagues.data.network.LeaguesService
import com.cysanix.fs.leagues.domain.League
import com.cysanix.fs.predictor.data.PredictorRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import retrofit2.HttpException

class LeaguesRepository(
        private val leaguesService: LeaguesService,
        private val authRepository: AuthRepository,
        private val predictorRepository: PredictorRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler) {

    /**
     * Zip pairs a token with the current predictor config, so the request waits for both and takes
     * its competition and season ids from that config. Because subscribeOn follows flatMap, it
     * also moves the token and config sources onto the IO scheduler.
     */
    fun getLeagues2(): Observable<List<League>> {
        return Observables.zip(authRepository.getAuthToken(), predictorRepository.getCurrentPredictorConfig().toObservable())
                .flatMap { (jwt, config) ->
                    leaguesService.getLeagues(jwt, config.competition.id, LeaguesConfig.clientId, config.season.id)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .map { it.data.map { League.from(it) } }
    }

    /**
     * Here subscribeOn sits inside flatMap, so it moves only the service call, not the token
     * source.
     */
    fun createLeague2(name: String): Observable<League> {
        return authRepository.getAuthToken()
                .flatMap { jwt ->
                    leaguesService.createLeague(jwt, LeaguesConfig.clientId, LeagueRequestBody(name))
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .map { League.from(it.data) }
                            .onErrorResumeNext { t: Throwable ->
                                if (leagueAlreadyExists(t)) {
                                    // A duplicate-name response becomes
                                    // LeagueNameAlreadyExistsException, while any other failure is
                                    // re-emitted as it is.
                                    Observable.error<League>(LeagueNameAlreadyExistsException())
                                } else {
                                    Observable.error<League>(t)
                                }
                            }

                }
    }

    /**
     * Matches the literal text "already exists" in the HTTP error body. A missing response or
     * body, or any non-HTTP throwable, gives false. Calling string() consumes the body, so it
     * cannot be read a second time.
     */
    private fun leagueAlreadyExists(e: Throwable): Boolean {
        if (e is HttpException) {
            e.response()?.errorBody()?.string()?.let {
                if (it.contains("already exists")) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Joins by pin, and unlike create, this service call takes no client id.
     */
    fun joinLeague2(leaguePin: String): Observable<League> {
        return authRepository.getAuthToken()
                .flatMap { jwt ->
                    leaguesService.joinLeague(jwt, JoinLeagueRequestBody(leaguePin))
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .map { League.from(it.data) }
                            .onErrorResumeNext { t: Throwable ->
                                if (leagueDoesntExist(t)) {
                                    Observable.error<League>(LeagueNotFoundException())
                                } else {
                                    Observable.error<League>(t)
                                }
                            }
                }
    }

    /**
     * Only status 404 counts as not found. Other codes, such as 400 or 500, and non-HTTP errors
     * give false and keep the original error.
     */
    private fun leagueDoesntExist(e: Throwable): Boolean {
        if (e is HttpException) {
            e.response()?.let { response ->
                if (response.code() == 404) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Renaming reuses the create request body and the same duplicate-name check.
     */
    fun updateLeague2(name: String, leagueId: String): Observable<League> {
        return authRepository.getAuthToken()
                .flatMap { jwt ->
                    leaguesService.updateLeague(jwt, leagueId, LeagueRequestBody(name))
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler)
                            .map { League.from(it.data) }
                            .onErrorResumeNext { t: Throwable ->
                                if (leagueAlreadyExists(t)) {
                                    Observable.error<League>(LeagueNameAlreadyExistsException())
                                } else {
                                    Observable.error<League>(t)
                                }
                            }
                }
    }
}
