package com.cysanix.fs

import android.app.Application
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.leaderboard.data.FanScoreLeaderboard
import com.cysanix.fs.leaderboard.data.LeaderboardRepository
import com.cysanix.fs.leagues.FanScoreLeagues
import com.cysanix.fs.leagues.data.LeaguesRepository
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.fs.predictor.data.PredictorRepository
import java.util.Date
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The FanScore game's repositories as the libraries build them after their init, against the test
 * server (which runs the io and main-thread schedulers on the test's thread), signed in as user "7".
 */
class GameServer(private val app: Application) {
    val server = FanScoreTestServer(app)
    val auth: AuthRepository = AuthHolder.getAuthRepository()

    init {
        FanScorePredictor.init(app)
        FanScoreLeaderboard.init(app)
        FanScoreLeagues.init(app)
        auth.setToken(FanScoreTestServer.jwt(), "bearer", "refresh-1", 3600, "read", "j1")
        server.on("GET /predictor/v1/clients/nottingham", 200, METADATA)
    }

    val predictor: PredictorRepository = FanScorePredictor.predictorRepository

    val leaderboard: LeaderboardRepository = FanScoreLeaderboard.leaderboardRepository

    val leagues: LeaguesRepository = FanScoreLeagues.leaguesRepository

    fun on(route: String, code: Int, body: String) = server.on(route, code, body)

    fun requests() = server.requests()

    /**
     * Signs out again: the sign-in state outlives the test in AuthHolder's repository.
     */
    fun stop() {
        auth.logout()
        server.stop()
    }

    companion object {
        const val USER_ID = "7"

        /**
         * 2025 is over; 2026 is played in its League (c1), with August and round r1.
         */
        const val METADATA = """{"data":{"seasons":[
            {"id":"2025","name":"2025/26","active":false,"maxPoints":100,"competitions":[{"id":"c1","name":"League","active":true,"months":[],"rounds":[]}]},
            {"id":"2026","name":"2026/27","active":true,"maxPoints":90,"competitions":[
              {"id":"c0","name":"Cup","active":false,"months":[],"rounds":[]},
              {"id":"c1","name":"League","active":true,"months":[{"id":"8","name":"August","maxPoints":30}],"rounds":[{"id":"r1","name":"Round 1","maxPoints":10}]}]}]}}"""

        fun date(offsetMillis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + offsetMillis))
    }
}
