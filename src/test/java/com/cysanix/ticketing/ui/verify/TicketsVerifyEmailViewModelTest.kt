/*
 * Checks how TicketsVerifyEmailViewModel learns whether the email is verified, both from a
 * refreshed token and from the resend call. Each test scripts the fanScore test server's reply
 * with on() before making the call. The fan starts signed in with an unverified token.
 */
package com.cysanix.ticketing.ui.verify

import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.TicketWalletTestServer
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketsVerifyEmailViewModelTest {

    @get:Rule
    val server = TicketWalletTestServer()

    private lateinit var viewModel: TicketsVerifyEmailViewModel

    @Before
    fun setUp() {
        server.signIn(emailVerified = false)
        viewModel = TicketsVerifyEmailViewModel(AuthHolder.getAuthRepository(), Schedulers.trampoline(), Schedulers.trampoline())
    }

    /**
     * Scripts the token endpoint to return a fresh access token whose email_verified claim has the
     * given value.
     */
    private fun token(verified: Boolean) =
        server.fanScore.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(TicketWalletTestServer.jwt(emailVerified = verified)))

    @Test
    fun theRefreshedTokenSaysWhetherTheEmailIsVerified() {
        token(false)
        viewModel.refreshFanScoreToken()
        assertFalse(viewModel.emailValid.value!!)

        token(true)
        viewModel.refreshFanScoreToken()
        assertTrue(viewModel.emailValid.value!!)
        // The last request the server received was a refresh-token grant.
        assertTrue(server.fanScore.requests().last().body.readUtf8().contains("grant_type=refresh_token"))
    }

    @Test
    fun aFailedRefreshOrResendIsToldApartFromAnAlreadyVerifiedAccount() {
        server.fanScore.on("POST /auth/oauth/token", 401, "")
        viewModel.refreshFanScoreToken()
        // A refused refresh leaves emailValid unset rather than false.
        assertNull(viewModel.emailValid.value)

        server.signIn(emailVerified = false)
        server.fanScore.on("POST /auth/v1/users/verification", 400, """{"message":"User account already verified"}""")
        viewModel.resendVerificationEmail()
        // The already-verified message counts as verified rather than as a failure.
        assertTrue(viewModel.emailValid.value!!)

        server.fanScore.on("POST /auth/v1/users/verification", 500, "")
        viewModel.resendVerificationEmail()
        // A server error only marks the email as not sent.
        assertEquals(false, viewModel.verificationEmailSent.value)
    }
}
