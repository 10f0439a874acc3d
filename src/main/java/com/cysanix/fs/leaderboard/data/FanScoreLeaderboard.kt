/*
 * Keeps the application context and builds the leaderboard repository the first time it is read.
 */
package com.cysanix.fs.leaderboard.data

import android.app.Application
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.leaderboard.data.network.LeaderboardService
import com.cysanix.fs.leaderboard.ui.R
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The leaderboard library's entry: init(app) runs from FanScore.init, before the repository is read.
 */
object FanScoreLeaderboard {
    private lateinit var appContext: Application

    /**
     * Must run before leaderboardRepository is first read, because the lazy builder reads
     * appContext, and reading a lateinit property before it is set throws.
     */
    fun init(app: Application) {
        appContext = app
        LeaderboardConfig.init(app)
    }

    /**
     * lazy builds the repository once, synchronized by default, and every later read returns that
     * same instance.
     */
    val leaderboardRepository: LeaderboardRepository by lazy {
        LeaderboardRepository(
            ICNetwork.getService(appContext.getString(R.string.fanscore_leaderboard_core__leaderboard_url), LeaderboardService::class.java),
            FanScorePredictor.predictorRepository,
            AuthHolder.getAuthRepository(),
            Schedulers.io(),
            AndroidSchedulers.mainThread()
        )
    }
}
