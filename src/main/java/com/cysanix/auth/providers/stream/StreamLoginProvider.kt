/*
 * Logs in against the stream session service and retries once when the reply has no customer
 * session. It stores credentials and the token through the base class, and fails when no usable
 * token came back. The customer id is recorded as metadata under prefCustomerId. getToken goes
 * through the base class refreshToken. Social login and fan score linking throw
 * UnsupportedOperationException.
 */
package com.cysanix.auth.providers.stream

import android.content.SharedPreferences
import com.cysanix.auth.ICAuthProviderBaseClass
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.SocialLoginResponse
import io.reactivex.Single

class StreamLoginProvider(
    private val service: StreamLoginService,
    override val sharedPrefs: SharedPreferences,
    override val tokenType: TokenType
): ICAuthProviderBaseClass() {

    private var shouldRetry = true

    override fun getToken(): Single<String> {
        // Maps the refreshToken result down to its token field.
        return refreshToken().map { it.token }
    }

    override fun login(username: String, password: String): Single<LoginResponse> {
        return service.login(username, password)
            .flatMap {
                // Without a session the login is retried once
                if (it.customerSession == null && shouldRetry) {
                    // Cleared before the second call and never set back, so one provider instance
                    // retries at most once in its lifetime.
                    shouldRetry = false
                    service.login(username, password)
                } else Single.just(it)
            }
            .doOnSuccess { handleLoginResponse(it, username, password) }
            .map {
                // A null session or an empty token fails the Single here, after
                // handleLoginResponse has already run in doOnSuccess.
                if (it.customerSession?.token.isNullOrEmpty()) {
                    throw Exception("No session returned from server")
                }
                it.customerSession?.customerId?.let {
                    setMetadata("prefCustomerId", it)
                }
                return@map it
            }
    }

    override fun socialLogin(response: SocialLoginResponse): Single<LoginResponse> {
        throw UnsupportedOperationException()
    }

    // Credentials and token are stored once a session is returned
    private fun handleLoginResponse(response: StreamLoginResponse2, username: String, password: String) {
        if (response.customerSession != null) {
            setCredentials(username, password, ICAuthProvider.STREAM)
            setToken(response.customerSession!!.token)
        }
    }

    override fun getFanScoreToken(token: String, deviceId: String, optaId: String): Single<FanScoreLinkResponse> {
        throw UnsupportedOperationException()
    }

}
