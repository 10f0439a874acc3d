package com.cysanix.football.data

import backend.StandInBackEnd
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.nio.file.Files

/**
 * Test rule: the stand-in back end on 127.0.0.1 over a data folder the test writes, and the
 * services made as WebServicesModule.createClient makes them.
 */
class StandInFeeds : ExternalResource() {
    /**
     * Each rule instance makes its own temporary folder, so documents a test writes cannot be read
     * by another test.
     */
    private val folder: File = Files.createTempDirectory("feeds").toFile()
    /**
     * Port 0 here, where the class-wide back end uses DEFAULT_PORT, so service takes the base URL
     * from backEnd.url() rather than from a fixed port.
     */
    private val backEnd = StandInBackEnd(folder, 0)

    override fun before() = backEnd.start()

    override fun after() {
        backEnd.stop()
        folder.deleteRecursively()
    }

    /**
     * This overwrites any document of the same name, so a test can rewrite matches.json between
     * calls and the next request reads the new content.
     */
    fun write(document: String, json: String) = File(folder, document).writeText(json)

    /**
     * There is no path argument here, unlike StandInAccounts.service, so every service resolves
     * against the back end's root.
     */
    fun <T> service(clazz: Class<T>): T = Retrofit.Builder()
            .baseUrl(backEnd.url())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)

    companion object {
        // Ids missing from this map make team() throw at the !! while it builds the short name, so
        // match() accepts only these four ids.
        private val names = mapOf("174" to "Forest", "1" to "Albion", "2" to "Burnley", "3" to "Chelsea")

        // A null score is written as the JSON literal null. For "174" the short name is "For", the
        // first three letters of "Forest".
        private fun team(id: String, score: Int?) =
                """{"id":"$id","name":"${names[id]}","shortName":"${names[id]!!.take(3)}","score":$score}"""

        /** A match document of matches.json. */
        fun match(id: Long, status: String, date: String, home: String, away: String,
                  homeScore: Int? = null, awayScore: Int? = null, competitionId: String = "8",
                  extra: String = "") =
                """{"id":$id,"feedMatchId":$id,"competitionId":"$competitionId","competitionName":"League",
                   "status":"$status","date":"$date","venue":{"name":"${names[home]} Ground"},
                   "homeTeam":${team(home, homeScore)},"awayTeam":${team(away, awayScore)}$extra}"""
    }
}
