package com.cysanix.ticketing.ui.verify

import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.TicketWalletTestServer
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class TicketsVerifyEmailViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    /** The FanScore sign-in server, at the port the fanscore_auth_core__auth_url setting names. */
    private val auth = MockWebServer()
    private lateinit var viewModel: TicketsVerifyEmailViewModel

    @Before
    fun setUp() {
        auth.start(InetAddress.getByName("127.0.0.1"), 18089)
        server.signIn(emailVerified = false)
        viewModel = TicketsVerifyEmailViewModel(AuthHolder.getAuthRepository(), Schedulers.trampoline(), Schedulers.trampoline())
    }

    @After
    fun tearDown() = auth.shutdown()

    private fun token(verified: Boolean) = MockResponse().setBody(
        """{"access_token":"${TicketWalletTestServer.jwt(emailVerified = verified)}","token_type":"bearer","refresh_token":"r2","expires_in":3600,"scope":"read","jti":"j2"}""")

    @Test
    fun theRefreshedTokenSaysWhetherTheEmailIsVerified() {
        auth.enqueue(token(false))
        viewModel.refreshFanScoreToken()
        assertFalse(viewModel.emailValid.value!!)

        auth.enqueue(token(true))
        viewModel.refreshFanScoreToken()
        assertTrue(viewModel.emailValid.value!!)
        assertTrue(auth.takeRequest().body.readUtf8().contains("grant_type=refresh_token"))
    }

    @Test
    fun aFailedRefreshOrResendIsToldApartFromAnAlreadyVerifiedAccount() {
        auth.enqueue(MockResponse().setResponseCode(401))
        viewModel.refreshFanScoreToken()
        assertNull(viewModel.emailValid.value)

        server.signIn(emailVerified = false)
        auth.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"User account already verified"}"""))
        viewModel.resendVerificationEmail()
        assertTrue(viewModel.emailValid.value!!)

        auth.enqueue(MockResponse().setResponseCode(500))
        viewModel.resendVerificationEmail()
        assertEquals(false, viewModel.verificationEmailSent.value)
    }
}
