/*
 * Runs ICAuth against a local MockWebServer under Robolectric, with one test per provider flow
 * plus stored-state and error cases. setUp binds the server to a free loopback port and gives each
 * provider's endpoint its own path prefix, so a request's path shows which provider sent it. Each
 * test calls init with the providers it needs and queues canned replies with answer, which are
 * served in queue order. It then drives ICAuth and checks the recorded requests via takeRequest,
 * and the state ICAuth kept. A stored login can outlast an init call, so tests that count requests
 * call logout first.
 */
package com.cysanix.auth

import android.app.Application
import com.cysanix.auth.common.PageActionData
import com.cysanix.auth.common.ProviderNotFoundException
import com.cysanix.auth.common.IncorrectlyInitialisedException
import com.cysanix.auth.common.RequiredCredentialsException
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.impl.FanScoreAuthProvider
import com.cysanix.auth.impl.ICMPPAuthProvider
import com.cysanix.auth.impl.ICPurposeAuthProvider
import com.cysanix.auth.impl.ICSportsAllianceAuthProvider
import com.cysanix.auth.impl.ICStreamAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.social.SocialLoginResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.net.InetAddress
import java.util.Base64

/** A JWT whose exp lies the given seconds from now (negative: already expired). */
fun testJwt(expiresIn: Long): String {
    // URL-safe Base64 without padding; each of the three parts is encoded on its own and the
    // results are joined with dots.
    val encoder = Base64.getUrlEncoder().withoutPadding()
    // exp is in whole seconds because the division truncates. At 2,000,500 ms and expiresIn 3600,
    // exp is 2,000 + 3600 = 5,600.
    val exp = System.currentTimeMillis() / 1000 + expiresIn
    // The third part is the plain text "signature". Two tokens built in the same second with the
    // same expiresIn come out equal.
    return listOf("""{"alg":"HS256","typ":"JWT"}""", """{"sub":"fan","exp":$exp}""", "signature")
        .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
}

/**
 * Queues one reply per call. Replies go out in queue order, one per request, so a test queues one
 * for each request it expects.
 */
fun MockWebServer.answer(code: Int, body: String) = enqueue(MockResponse().setResponseCode(code).setBody(body))

@RunWith(RobolectricTestRunner::class)
class ICAuthTest {

    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        app = RuntimeEnvironment.getApplication()
        ICPurposeAuthProvider.endpoint = server.url("/purpose/").toString()
        ICSportsAllianceAuthProvider.endpoint = server.url("/sa/").toString()
        ICMPPAuthProvider.endpoint = server.url("/mpp/").toString()
        ICStreamAuthProvider.endpoint = server.url("/stream/").toString()
        FanScoreAuthProvider.endpoint = server.url("/fanscore/").toString()
    }

    @After
    fun tearDown() {
        // Each test gets a new server on a new port, which is why setUp reassigns every endpoint.
        server.shutdown()
    }

    // Each provider given is paired with LINKEDIN as its social provider. "opta-7" and "device-3"
    // reappear as optaId and deviceId in the request bodies checked below.
    private fun init(vararg providers: ICAuthProvider) =
        ICAuth.init(app, providers.associateWith { listOf(ICAuthSocialProvider.LINKEDIN) }, "opta-7", "device-3")

    @Test
    fun purposeLoginStoresTheJwtAndLogsIn() {
        init(ICAuthProvider.PURPOSE)
        // Clears any login left from earlier so that requestCount below counts only this test's
        // call.
        ICAuth.logout().blockingAwait()
        val jwt = testJwt(3600)
        server.answer(200, """{"token":"$jwt"}""")

        assertEquals(jwt, ICAuth.login("fan@club.test", "secret").blockingGet().token)

        val request = server.takeRequest()
        assertEquals("/purpose/jwt-api/login", request.path)
        assertEquals("""{"username":"fan@club.test","password":"secret"}""", request.body.readUtf8())
        assertTrue(ICAuth.isLoggedInSynchronous())
        // A valid stored JWT is given without asking the server again
        assertEquals(jwt, ICAuth.getToken().blockingGet())
        // One request in all: getToken answered from the stored, unexpired JWT.
        assertEquals(1, server.requestCount)
        assertEquals(TokenType.JWT, ICAuth.getTokenType())
    }

    @Test
    fun sportsAllianceLoginSocialLoginAndFanScoreLink() {
        init(ICAuthProvider.SPORTS_ALLIANCE)
        val jwt = testJwt(3600)
        server.answer(200, """{"status":"success","data":{"access_token":"$jwt","token_type":"bearer","expires_in":3600}}""")
        assertEquals(jwt, ICAuth.login("fan@club.test", "secret").blockingGet().token)
        // The SPORTS_ALLIANCE login body adds the init ids after the credentials.
        assertEquals(
            """{"username":"fan@club.test","password":"secret","optaId":"opta-7","deviceId":"device-3"}""",
            server.takeRequest().body.readUtf8()
        )

        val socialJwt = testJwt(7200)
        server.answer(200, """{"status":"success","data":{"access_token":"$socialJwt","expires_in":7200}}""")
        val social = SocialLoginResponse("Ann", "Fan", "ann@club.test", ICAuthSocialProvider.LINKEDIN, "li-1", "li-token")
        assertEquals(socialJwt, ICAuth.socialLogin(social).blockingGet().token)
        val socialRequest = server.takeRequest()
        assertEquals("/sa/login/social", socialRequest.path)
        // Form-encoded: the name is first and last name joined by a space, sent as %20, and the @
        // in the email is sent as %40.
        assertEquals("deviceId=device-3&id=li-1&name=Ann%20Fan&email=ann%40club.test&provider=linkedin&token=li-token",
            socialRequest.body.readUtf8())
        // getToken now gives the social JWT, so the social login replaced the token stored by the
        // first login.
        assertEquals(socialJwt, ICAuth.getToken().blockingGet())

        server.answer(200, """{"status":"success","data":{"access_token":"fs-token","token_type":"bearer",
            "refresh_token":"fs-refresh","expires_in":600,"scope":"play","jti":"j-1"}}""")
        val link = ICAuth.generateFanScoreToken(socialJwt, ICAuthProvider.SPORTS_ALLIANCE).blockingGet()
        assertEquals(listOf("fs-token", "fs-refresh", "j-1"), listOf(link.accessToken, link.refreshToken, link.jti))
        // The link body carries the JWT passed in, together with the two ids given to init.
        assertEquals("""{"token":"$socialJwt","deviceId":"device-3","optaId":"opta-7"}""",
            server.takeRequest().body.readUtf8())
    }

    @Test
    fun mppLoginKeepsTheCustomerIdAndLogsInAgainForEachToken() {
        init(ICAuthProvider.MPP)
        server.answer(200, """{"GUID":"session-1","ClientUserId":"customer-9"}""")
        assertEquals("session-1", ICAuth.login("fan@club.test", "secret").blockingGet().token)
        assertEquals("""{"EmailUserInfo":{"EmailAddress":"fan@club.test","Password":"secret"}}""",
            server.takeRequest().body.readUtf8())
        // ClientUserId is kept as prefCustomerId metadata, and the GUID becomes a SESSION_ID
        // token.
        assertEquals("customer-9", ICAuth.getMetadata("prefCustomerId"))
        assertEquals(TokenType.SESSION_ID, ICAuth.getTokenType())

        // A session id is not kept: each token comes from a new login with the stored credentials
        server.answer(200, """{"GUID":"session-2","ClientUserId":"customer-9"}""")
        assertEquals("session-2", ICAuth.getToken().blockingGet())
        assertEquals("/mpp/interface/Mpp/eDeveloper/v8/eDeveloper.json.svc/UserAuthenticateByEmail",
            server.takeRequest().path)
    }

    @Test
    fun streamLoginStoresTheSessionAndPassesOnThePageToOpen() {
        init(ICAuthProvider.STREAM)
        server.answer(200, """{"CurrentCustomerSession":{"Id":"stream-session","CustomerId":"c-4"},
            "PageUrl":"http://127.0.0.1/subscribe"}""")
        val response = ICAuth.login("fan@club.test", "secret").blockingGet()

        assertEquals("stream-session", response.token)
        assertEquals("http://127.0.0.1/subscribe", (response.customActionData as PageActionData).pageUrl)
        // Stream credentials travel URL-encoded in the query string; this test checks no body.
        assertEquals("/stream/v1/session/start/?emailaddress=fan%40club.test&password=secret", server.takeRequest().path)
        assertEquals("c-4", ICAuth.getMetadata("prefCustomerId"))
    }

    @Test
    fun aStreamLoginWithoutASessionIsRetriedOnceThenRefused() {
        init(ICAuthProvider.STREAM)
        ICAuth.logout().blockingAwait()
        server.answer(200, """{"PageUrl":"http://127.0.0.1/subscribe"}""")
        server.answer(200, """{"CurrentCustomerSession":{"Id":"stream-session","CustomerId":"c-4"}}""")
        assertEquals("stream-session", ICAuth.login("fan@club.test", "secret").blockingGet().token)
        // Two requests: the first reply had no session, so login asked again and took the second
        // reply.
        assertEquals(2, server.requestCount)

        ICAuth.logout().blockingAwait()
        server.answer(200, """{"PageUrl":"http://127.0.0.1/subscribe"}""")
        // With one session-less reply queued, login fails with this message and the user stays
        // logged out.
        assertEquals("No session returned from server", ICAuth.login("fan@club.test", "secret").test().errors().single().message)
        assertFalse(ICAuth.isLoggedInSynchronous())
    }

    @Test
    fun fanScoreLoginIsAPasswordGrantForTheClubClient() {
        init(ICAuthProvider.FANSCORE)
        val jwt = testJwt(3600)
        server.answer(200, """{"access_token":"$jwt","token_type":"bearer","refresh_token":"r","expires_in":3600}""")
        assertEquals(jwt, ICAuth.login("fan@club.test", "secret").blockingGet().token)

        val request = server.takeRequest()
        assertEquals("/fanscore/oauth/token", request.path)
        // A form-encoded password grant; the client_id is not one of init's arguments.
        assertEquals("grant_type=password&client_id=nottingham&username=fan%40club.test&password=secret",
            request.body.readUtf8())
        assertEquals(jwt, ICAuth.getToken().blockingGet())
    }

    @Test
    fun aStoredTokenLogsInAtInitAndLogoutClearsIt() {
        init(ICAuthProvider.PURPOSE)
        ICAuth.setMetadata("favouritePlayer", "7")
        server.answer(200, """{"token":"${testJwt(3600)}"}""")
        ICAuth.login("fan@club.test", "secret").blockingGet()

        init(ICAuthProvider.PURPOSE)
        // The second init logs in from the stored token without sending a request.
        assertTrue(ICAuth.isLoggedInSynchronous())

        ICAuth.logout().blockingAwait()
        assertFalse(ICAuth.isLoggedInSynchronous())
        // logout clears metadata too, and a key no longer set reads as an empty string.
        assertEquals("", ICAuth.getMetadata("favouritePlayer"))
        // With the credentials gone no token can be had
        ICAuth.getToken().test().assertError(RequiredCredentialsException::class.java)
        // The only request was the login: neither the second init nor the failed getToken reached
        // the server.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun anExpiredJwtIsRenewedWithTheStoredCredentials() {
        init(ICAuthProvider.PURPOSE)
        // This JWT expired 60 s ago, so the next getToken logs in again.
        server.answer(200, """{"token":"${testJwt(-60)}"}""")
        ICAuth.login("fan@club.test", "secret").blockingGet()
        val fresh = testJwt(3600)
        server.answer(200, """{"token":"$fresh"}""")

        assertEquals(fresh, ICAuth.getToken().blockingGet())
        // Drops the first login's request so that the next takeRequest returns the renewal.
        server.takeRequest()
        assertEquals("""{"username":"fan@club.test","password":"secret"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun aRefusedLoginStoresNothing() {
        init(ICAuthProvider.PURPOSE)
        ICAuth.logout().blockingAwait()
        server.answer(401, """{"message":"bad credentials"}""")

        val error = ICAuth.login("fan@club.test", "wrong").test().errors().single()
        // A 401 reaches the caller as retrofit's HttpException carrying that code.
        assertEquals(401, (error as HttpException).code())
        assertFalse(ICAuth.isLoggedInSynchronous())
        ICAuth.getToken().test().assertError(RequiredCredentialsException::class.java)
    }

    @Test(expected = ProviderNotFoundException::class)
    fun providersOutsideInitAreRefused() {
        init(ICAuthProvider.PURPOSE)
        // MPP was not given to init, so getToken throws when called, as the expected exception
        // requires.
        ICAuth.getToken(ICAuthProvider.MPP)
    }

    @Test(expected = IncorrectlyInitialisedException::class)
    fun initWithoutProvidersIsRefused() {
        ICAuth.init(app, emptyMap(), null, null)
    }
}
