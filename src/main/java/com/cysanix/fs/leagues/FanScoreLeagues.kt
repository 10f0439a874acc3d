/*
 * Builds the leagues library's repositories lazily from the Application that init stores, and init
 * also sets up LeaguesConfig. Reading a repository before init fails on the uninitialised
 * appContext.
 */
package com.cysanix.fs.leagues

import android.app.Application
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.leagues.data.CountdownRepository
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.fs.leagues.data.network.LeaguesService
import com.cysanix.fs.leagues.ui.R
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The private leagues library's entry: init(app) runs from FanScore.init, before the repositories
 * are read.
 */
object FanScoreLeagues {
    private lateinit var appContext: Application

    fun init(app: Application) {
        appContext = app
        LeaguesConfig.init(app)
    }

    /**
     * Created once, on first read, with the service base URL taken from a string resource.
     */
    val leaguesRepository: LeaguesRepository by lazy {
        LeaguesRepository(
            ICNetwork.getService(appContext.getString(R.string.fanscore_leagues_core__leagues_url), LeaguesService::class.java),
            AuthHolder.getAuthRepository(),
            FanScorePredictor.predictorRepository,
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )
    }

    /**
     * Counts down from the predictor repository alone.
     */
    val countdownRepository: CountdownRepository by lazy { CountdownRepository(FanScorePredictor.predictorRepository) }
}
