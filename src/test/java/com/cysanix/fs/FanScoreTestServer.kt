package com.cysanix.fs

import android.app.Application
import android.util.Base64
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.auth.data.network.AuthService
import com.cysanix.fs.auth.data.storage.TokenStorage
import com.cysanix.fs.auth.ui.R
import com.cysanix.network.core.ICNetwork
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * The FanScore servers for tests: a mock server on 127.0.0.1, answering each "METHOD /path"
 * prefix with the response given for it. The requests the fanscore_*_url settings send to
 * 127.0.0.1:8765/fanscore/ (betting: 127.0.0.1:8765/betting/) reach it on the free port it got, so tests
 * running side by side do not clash.
 */
class FanScoreTestServer(private val app: Application) {

    private val routes = mutableListOf<Pair<String, MockResponse>>()
    val server = MockWebServer()

    init {
        // The program's io and main-thread schedulers run on the test's thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        ICNetwork.init(app, false, listOf(toThisServer))
        AuthHolder.ClientConfig.init(app)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                routes.lastOrNull { "${request.method} ${request.path}".startsWith(it.first) }?.second
                    ?: MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        port = server.port
    }

    fun on(route: String, code: Int, body: String): FanScoreTestServer {
        routes.add(route to MockResponse().setResponseCode(code).setBody(body))
        return this
    }

    private var taken = 0

    /**
     * The requests received since the last call, in order.
     */
    fun requests(): List<RecordedRequest> = (taken until server.requestCount).map { server.takeRequest() }
        .also { taken += it.size }

    fun stop() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The auth repository as AuthHolder builds it, on this test's application, with results
     * delivered on the calling thread.
     */
    fun authRepository(): AuthRepository = AuthRepository(
        app,
        ICNetwork.getService(app.getString(R.string.fanscore_auth_core__auth_url), AuthService::class.java),
        TokenStorage(app),
        Schedulers.trampoline(),
        Schedulers.trampoline()
    )

    companion object {
        @Volatile
        private var port = 0

        /** The settings name the stand-in back end's /fanscore/ paths; the routes are the paths below it. */
        private val toThisServer = Interceptor { chain ->
            val url = chain.request().url()
            val moved = url.newBuilder().port(port)
            if (url.port() == 8765 && url.encodedPath().startsWith("/fanscore/")) moved.encodedPath(url.encodedPath().removePrefix("/fanscore"))
            chain.proceed(chain.request().newBuilder().url(moved.build()).build())
        }

        private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        fun jwt(authority: String = "ROLE_USER", expiresInSeconds: Long = 3600, emailVerified: Boolean = true): String {
            val exp = System.currentTimeMillis() / 1000 + expiresInSeconds
            return b64("""{"alg":"none","typ":"JWT"}""") + "." +
                b64("""{"sub":"7","exp":$exp,"authorities":["$authority"],"email_verified":$emailVerified}""") + ".sig"
        }

        fun token(accessToken: String = jwt(), refreshToken: String = "refresh-1") =
            """{"access_token":"$accessToken","token_type":"bearer","refresh_token":"$refreshToken","expires_in":3600,"scope":"read","jti":"j1"}"""
    }
}
