/*
 * Exercises SignInViewModel and the AuthRepository behind it against the stub token endpoint. Each
 * test gets a new server, repository and view model, with trampoline schedulers so every call has
 * finished when it returns. The tests cover the password grant, and how a refused sign-in becomes
 * per-client reasons, a lock message or an empty list. They also cover input validation,
 * refreshing an expired token, a refused refresh, and anonymous tokens.
 */
package com.cysanix.fs.auth.ui.signin

import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.tracker.Tracker
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {

    private lateinit var server: FanScoreTestServer
    private lateinit var repository: AuthRepository
    private lateinit var viewModel: SignInViewModel

    @Before
    fun setUp() {
        server = FanScoreTestServer(RuntimeEnvironment.getApplication())
        repository = server.authRepository()
        viewModel = SignInViewModel(repository, Schedulers.trampoline(), Schedulers.trampoline(), Tracker())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signInStoresTheTokenAndSignsTheFanIn() {
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token())

        viewModel.onSignInButtonClicked("fan@example.com", "password1")

        assertEquals(Unit, viewModel.signInSuccess.value)
        assertTrue(repository.userIsSignedIn().value!!)
        val body = server.requests().single().body.readUtf8()
        // The password grant is form-encoded and names the client.
        assertTrue(body.contains("grant_type=password") && body.contains("client_id=nottingham"))
        // The stored token is handed back with its "Bearer " prefix, ready for a header.
        assertTrue(repository.getAuthToken().blockingFirst().startsWith("Bearer "))
    }

    @Test
    fun refusedSignInGivesTheServersReasonsOrTheLock() {
        // A 400 with per-client reasons publishes those reasons, without their keys, as a list.
        server.on("POST /auth/oauth/token", 400, """{"message":"bad","data":{"clients":{"nottingham":"Wrong password"}}}""")
        viewModel.onSignInButtonClicked("fan@example.com", "password1")
        assertEquals(listOf("Wrong password"), viewModel.signInError.value)
        assertFalse(repository.userIsSignedIn().value!!)

        // A 401 is treated as a locked account and shows the server's message.
        server.on("POST /auth/oauth/token", 401, """{"message":"Too many attempts"}""")
        viewModel.onSignInButtonClicked("fan@example.com", "password1")
        assertEquals("Too many attempts", viewModel.showAccountLockedError.value)

        // Any other failure gives an empty reason list.
        server.on("POST /auth/oauth/token", 500, "")
        viewModel.onSignInButtonClicked("fan@example.com", "password1")
        assertEquals(emptyList<String>(), viewModel.signInError.value)
    }

    @Test
    fun inputsAreValidOnlyWithAnEmailAndAnEightCharacterPassword() {
        // "password1" has nine characters and passes. "short" has five and fails the
        // eight-character minimum. "fan@example" is rejected as an e-mail.
        viewModel.validateInputs("fan@example.com", "password1")
        assertTrue(viewModel.inputsValid.value!!)
        viewModel.validateInputs("fan@example", "password1")
        assertFalse(viewModel.inputsValid.value!!)
        viewModel.validateInputs("fan@example.com", "short")
        assertFalse(viewModel.inputsValid.value!!)
        // Leaving an empty e-mail field shows the e-mail error.
        viewModel.onEmailFocusChanged("")
        assertTrue(viewModel.showEmailError.value!!)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARefusedRefreshSignsOut() {
        // The first token stored expired sixty seconds ago. The stub is switched to a fresh token
        // before the token is read, so getAuthToken can only return the fresh one by refreshing.
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(FanScoreTestServer.jwt(expiresInSeconds = -60)))
        viewModel.onSignInButtonClicked("fan@example.com", "password1")
        val fresh = FanScoreTestServer.jwt()
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(fresh))

        assertEquals("Bearer $fresh", repository.getAuthToken().blockingFirst())
        // The refresh is sent as a refresh_token grant for the same client.
        assertTrue(server.requests().last().body.readUtf8().contains("grant_type=refresh_token&client_id=nottingham&refresh_token=refresh-1"))

        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(FanScoreTestServer.jwt(expiresInSeconds = -60)))
        viewModel.onSignInButtonClicked("fan@example.com", "password1")
        // This time the refresh is refused.
        server.on("POST /auth/oauth/token", 401, "{}")
        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        assertTrue(repository.getAuthToken().materialize().blockingFirst().isOnError)
        assertFalse(repository.userIsSignedIn().value!!)
        // After the refused refresh the repository is signed out and hands back an empty string,
        // which takeIf maps to null.
        assertNull(repository.getAuthToken().blockingFirst().takeIf { it.isNotEmpty() })
    }

    @Test
    fun anAnonymousTokenCountsAsSignedOut() {
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(FanScoreTestServer.jwt("ROLE_ANONYMOUS")))
        // With no fan signed in, asking for a token sends an anonymous grant.
        assertTrue(repository.getAuthTokenOrAnonToken().blockingFirst().startsWith("Bearer "))
        assertTrue(server.requests().single().body.readUtf8().startsWith("grant_type=anonymous"))
        // A repository newly taken from the server still reports signed out, so an anonymous token
        // does not count as a sign-in.
        assertFalse(server.authRepository().userIsSignedIn().value!!)
    }
}
