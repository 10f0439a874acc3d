/*
 * Groups what the stream tests need around one local MockWebServer: inline Rx schedulers, ICAuth
 * set up for ICPurposeAuthProvider with its endpoint on the server, and canned answers looked up
 * by path. Tests call start before signIn, and signOut before stop; stop shuts the server and
 * restores the Rx schedulers.
 */
package com.cysanix.video.stream

import com.cysanix.auth.ICAuth
import com.cysanix.auth.impl.ICPurposeAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.testJwt
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/**
 * A back end on 127.0.0.1 that answers each path from [answers] (404 otherwise), with Rx work run
 * in place, and ICAuth's Purpose sign-in pointed at it.
 */
class StreamBackEnd {
    val server = MockWebServer()
    /**
     * Keys are full paths including the query, so /sess/session?entryId=e1 matches only that exact
     * string; answering a path again replaces its reply.
     */
    val answers = mutableMapOf<String, MockResponse>()
    val jwt = testJwt(3600)

    fun start(): StreamBackEnd {
        // All three schedulers run inline, so network calls and their results finish before the
        // calling line returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path] ?: MockResponse().setResponseCode(404)
        }
        // Port 0 lets the system pick a free port; url() is only meaningful after this.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        ICNetwork.init(RuntimeEnvironment.getApplication())
        ICPurposeAuthProvider.endpoint = url("/purpose/")
        ICAuth.init(RuntimeEnvironment.getApplication(), mapOf(ICAuthProvider.PURPOSE to emptyList()), "opta-7", "device-3")
        return this
    }

    fun url(path: String) = server.url(path).toString()

    fun answer(path: String, body: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    fun signIn() {
        answer("/purpose/jwt-api/login", """{"token":"$jwt"}""")
        // Any credentials work, because the dispatcher answers by path alone and ignores the body.
        ICAuth.login("fan@club.test", "secret").blockingGet()
    }

    fun signOut() {
        ICAuth.logout().blockingAwait()
    }

    fun stop() {
        server.shutdown()
        // Restoring the Rx plugins keeps the inline schedulers out of later tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
