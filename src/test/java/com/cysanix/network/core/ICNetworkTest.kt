/*
 * Checks that ICNetwork.getService builds a Retrofit service whose requests go to a MockWebServer
 * base URL, that JSON bodies parse into a data class, and that an HTTP error reaches the RxJava
 * subscriber as retrofit2.HttpException. ICNetwork.init runs with the application before each
 * test.
 */
package com.cysanix.network.core

import com.cysanix.network.core.utils.HttpStatusCode
import com.cysanix.network.core.utils.httpStatusCode
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class ICNetworkTest {

    data class Team(val id: String, val name: String)

    interface TeamService {
        /**
         * The relative path is joined to a base URL ending in "/", so it is appended rather than
         * replacing the base path.
         */
        @GET("teams/{id}")
        fun team(@Path("id") id: String): Single<Team>
    }

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        ICNetwork.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun serviceFetchesAndParsesFromServer() {
        server.enqueue(MockResponse().setBody("""{"id":"7","name":"Forest"}"""))

        // Base "/api/" plus "teams/7" gives the asserted path "/api/teams/7".
        val service = ICNetwork.getService(server.url("/api/").toString(), TeamService::class.java)
        val team = service.team("7").blockingGet()

        assertEquals(Team("7", "Forest"), team)
        assertEquals("/api/teams/7", server.takeRequest().path)
    }

    @Test
    fun serviceErrorReachesSubscriber() {
        server.enqueue(MockResponse().setResponseCode(503))

        val service = ICNetwork.getService(server.url("/errors/").toString(), TeamService::class.java)
        // await() blocks until the Single ends, and single() demands exactly one error.
        val error = service.team("1").test().await().errors().single()

        assertEquals(503, (error as retrofit2.HttpException).code())
        // httpStatusCode maps 503 to ServiceUnavailable and an unlisted code such as 999 to
        // Unknown.
        assertEquals(HttpStatusCode.ServiceUnavailable, httpStatusCode(error.code()))
        assertEquals(HttpStatusCode.Unknown, httpStatusCode(999))
    }
}
